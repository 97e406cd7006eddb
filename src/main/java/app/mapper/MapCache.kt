package app.mapper

import app.preferences.NumericStore

/**
 * Holds the store where the map screen keeps when its graphics were last fetched.
 */
class MapCache(val cache: NumericStore)
