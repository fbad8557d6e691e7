package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The storage database's upgrade steps, version 1 to 12 (the schema StorageOpenDelegate creates).
 * The old schemas are not in the source: each step only carries its version pair, and Room's
 * schema check after an upgrade reports a database the steps left behind.
 */
object StorageMigrations {
    val firstMigration = Step(1)
    val secondMigration = Step(2)
    val thirdMigration = Step(3)
    val fourthMigration = Step(4)
    val fifthMigration = Step(5)
    val sixthMigration = Step(6)
    val seventhMigration = Step(7)
    val eighthMigration = Step(8)
    val ninthMigration = Step(9)
    val tenthMigration = Step(10)
    val eleventhMigration = Step(11)

    class Step(from: Int) : Migration(from, from + 1) {
        override fun migrate(db: SupportSQLiteDatabase) {}
    }
}
