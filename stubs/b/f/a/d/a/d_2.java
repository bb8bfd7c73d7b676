package b.f.a.d.a;

/**
 * Stand-in for DevRing's table interface (shipped obfuscated as b.f.a.d.a.d_2): what the table
 * registry holds; every table manager (b.f.a.d.a_2) is one.
 */
public interface d_2 {
}
