package b.f.a.d.a;

/**
 * Stand-in for DevRing's database debug switch (shipped obfuscated as b.f.a.d.a.e_2): when a is
 * set, the table managers log the failures they report as false.
 */
public class e_2 {

    public static boolean a;
}
