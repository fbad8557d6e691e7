package app.sort

/** Companion holder of the Java enum pro.obnedor.core.domain.model.SortValue. */
class SortValueCompanion
