package b.f.a.h;

/**
 * Stand-in for DevRing's other-options configuration, which no registry serves: holds the app's
 * option object.
 */
public class a_2 {

    private Object options;

    public a_2 a(Object options) {
        this.options = options;
        return this;
    }
}
