package b.f.a.d.a;

import android.support.v4.util.SimpleArrayMap;

/**
 * Stand-in for DevRing's database module interface (shipped obfuscated as b.f.a.d.a.c_2): a()
 * opens the database, a(container) registers one table manager per entity class.
 */
public interface c_2 {

    void a();

    void a(SimpleArrayMap<Object, d_2> container);
}
