package com.ljy.devring.db.support;

/**
 * Stand-in for DevRing's database migration helper, of which the app sets only the debug switch:
 * when DEBUG is set, the table managers log the failures they report as false.
 */
public class MigrationHelper {

    public static boolean DEBUG;
}
