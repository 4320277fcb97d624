/*
 * Runs the person-list-sync DAO against a fresh in-memory SQLite database under Robolectric. setUp
 * creates the table and then opens a session. The tests insert entities and read them back through
 * loadAll and through a query on the convention id. They also check that createAllTables with
 * ifNotExists keeps existing rows and that dropAllTables removes the table.
 */
package net.caldetra.mea.model.greenDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonListSyncDaoTest {

    private Database db;
    private PersonListSyncDao dao;

    @Before
    public void setUp() {
        db = new StandardDatabase(SQLiteDatabase.create(null));
        DaoMaster.createAllTables(db, false);
        dao = new DaoMaster(db).newSession().getPersonListSyncDao();
    }

    @Test
    public void storesRecordsAndReadsThemBack() {
        // The null timestamp comes second, so a binding left over from the first record would show.
        dao.insert(new PersonListSync("2026-12-01T10:00:00Z", 7L));
        dao.insert(new PersonListSync(null, 8L));

        // The assertions below expect insertion order: convention 7 at index 0 and convention 8 at
        // index 1.
        List<PersonListSync> all = dao.loadAll();
        assertEquals(2, all.size());
        assertEquals("2026-12-01T10:00:00Z", all.get(0).getTimestamp());
        assertEquals(Long.valueOf(7L), all.get(0).getConventionId());
        assertNull(all.get(1).getTimestamp());
        assertEquals(Long.valueOf(8L), all.get(1).getConventionId());

        // Only the second record, convention 8, matches, and its null timestamp must come back as
        // null.
        List<PersonListSync> found = dao.queryBuilder()
                .where(PersonListSyncDao.Properties.ConventionId.eq(8L)).list();
        assertEquals(1, found.size());
        assertNull(found.get(0).getTimestamp());
    }

    @Test
    public void createKeepsAnExistingTableAndDropRemovesIt() {
        dao.insert(new PersonListSync("2026-12-01T10:00:00Z", 7L));

        // With ifNotExists true, the existing table and its single row stay, so the count is still
        // 1.
        DaoMaster.createAllTables(db, true);
        assertEquals(1, dao.count());

        DaoMaster.dropAllTables(db, false);
        // sqlite_master lists the database's tables, so an empty result for TABLENAME shows the
        // drop took effect.
        Cursor cursor = db.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{PersonListSyncDao.TABLENAME});
        // The finally block closes the cursor even when the assertion fails.
        try {
            assertFalse(cursor.moveToFirst());
        } finally {
            cursor.close();
        }
    }
}
