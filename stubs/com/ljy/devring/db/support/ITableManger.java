package com.ljy.devring.db.support;

/**
 * Stand-in for DevRing's table interface: what the table registry holds; every table manager
 * (GreenTableManager) is one.
 */
public interface ITableManger {
}
