package base.db.manager;

/**
 * The same store and table registry as base.ring.core.AppPreferences, under this package's name.
 */
public class AppPreferences extends base.ring.core.AppPreferences {
}
