/*
 * Maps PersonListSync objects to and from the PERSON_LIST_SYNC table, which holds a text timestamp
 * and an integer convention id and has no primary key column. The static createTable and dropTable
 * methods manage the schema. The two bindValues overloads write an entity's fields into statement
 * parameters, and the two readEntity methods rebuild an entity from a cursor row. Every key method
 * reports that no key exists.
 */
package net.caldetra.mea.model.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PersonListSyncDao extends AbstractDao<PersonListSync, Void> {

    public static final String TABLENAME = "PERSON_LIST_SYNC";

    /**
     * Properties of entity PersonListSync.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches the first column in createTable, bind index 1 and cursor offset + 0,
         * so keep these positions in step when adding a column.
         */
        public final static Property Timestamp = new Property(0, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property ConventionId = new Property(1, Long.class, "conventionId", false, "CONVENTION_ID");
    }


    public PersonListSyncDao(DaoConfig config) {
        super(config);
    }

    public PersonListSyncDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PERSON_LIST_SYNC\" (" + //
                "\"TIMESTAMP\" TEXT," + // 0: timestamp
                "\"CONVENTION_ID\" INTEGER);"); // 1: conventionId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERSON_LIST_SYNC\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PersonListSync entity) {
        // A statement may be reused across entities, and null fields are skipped below, so without
        // clearing first a null field would keep the previous entity's value instead of being
        // written as NULL.
        stmt.clearBindings();

        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            // SQLite parameter indexes start at 1, so column ordinal 0 binds at 1 and ordinal 1
            // binds at 2.
            stmt.bindString(1, timestamp);
        }

        Long conventionId = entity.getConventionId();
        if (conventionId != null) {
            stmt.bindLong(2, conventionId);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PersonListSync entity) {
        // Same binding as the DatabaseStatement overload but for the raw Android statement type;
        // the two must stay identical.
        stmt.clearBindings();

        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(1, timestamp);
        }

        Long conventionId = entity.getConventionId();
        if (conventionId != null) {
            stmt.bindLong(2, conventionId);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The entity has no primary key, so there is no key column to read.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public PersonListSync readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, for example 0 for a plain query.
        // Each column is checked for NULL first, so a missing value becomes a null field rather
        // than an empty string or 0.
        PersonListSync entity = new PersonListSync( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // timestamp
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // conventionId
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PersonListSync entity, int offset) {
        // Fills an existing instance in place, using the same column offsets as the constructor
        // path above.
        entity.setTimestamp(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConventionId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Void updateKeyAfterInsert(PersonListSync entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(PersonListSync entity) {
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(PersonListSync entity) {
        // Always false, which matches getKey returning null, because PersonListSync has no
        // identity field.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
