/*
 * Maps FileBean objects to rows of the FILE_BEAN SQLite table for the greenDAO AbstractDao base
 * class, which calls back into it to create SQL, bind values and read rows. Each of the 17
 * properties keeps one fixed position: Properties ordinal n is column n in createTable, statement
 * parameter n+1 in bindValues and cursor column offset+n in readEntity. Any added, removed or
 * reordered field must therefore change all of these places together. Object-typed fields (Long,
 * String) map to nullable columns, while primitive fields map to NOT NULL columns, with booleans
 * stored as 1 or 0. The primary key is the auto-incremented _id, which the base class writes back
 * into the entity after an insert.
 */
package com.galvania.tecordtotext.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvania.tecordtotext.db.FileBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILE_BEAN".
*/
public class FileBeanDao extends AbstractDao<FileBean, Long> {

    /**
     * Table name used by greenDAO; createTable and dropTable spell the quoted name out in their
     * own SQL, so a rename must change those strings too.
     */
    public static final String TABLENAME = "FILE_BEAN";

    /**
     * Properties of entity FileBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and is stored in the column _id rather than
         * a name derived from the field; as a Long it can be null before the entity is inserted.
         */
        public final static Property File_id = new Property(0, Long.class, "file_id", true, "_id");
        public final static Property File_name = new Property(1, String.class, "file_name", false, "FILE_NAME");
        public final static Property File_path = new Property(2, String.class, "file_path", false, "FILE_PATH");
        public final static Property File_size = new Property(3, long.class, "file_size", false, "FILE_SIZE");
        public final static Property Lately = new Property(4, long.class, "lately", false, "LATELY");
        public final static Property Duration = new Property(5, int.class, "duration", false, "DURATION");
        public final static Property Data_text = new Property(6, String.class, "data_text", false, "DATA_TEXT");
        public final static Property Save_time = new Property(7, long.class, "save_time", false, "SAVE_TIME");
        /**
         * Boolean properties such as this one and Select are kept as INTEGER 1 or 0 in the table.
         */
        public final static Property Is_folder = new Property(8, boolean.class, "is_folder", false, "IS_FOLDER");
        public final static Property Folder_id = new Property(9, long.class, "folder_id", false, "FOLDER_ID");
        public final static Property Task_id = new Property(10, String.class, "task_id", false, "TASK_ID");
        public final static Property Url = new Property(11, String.class, "url", false, "URL");
        public final static Property VideoPath = new Property(12, String.class, "videoPath", false, "VIDEO_PATH");
        public final static Property Origin = new Property(13, int.class, "origin", false, "ORIGIN");
        public final static Property State = new Property(14, int.class, "state", false, "STATE");
        public final static Property State2 = new Property(15, int.class, "state2", false, "STATE2");
        /**
         * SELECT is an SQL keyword and works as a column name only because every column name in
         * the generated SQL is wrapped in double quotes.
         */
        public final static Property Select = new Property(16, boolean.class, "select", false, "SELECT");
    }


    public FileBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor; the session is handed on to the base class along with the table
     * configuration.
     */
    public FileBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: file_id
                "\"FILE_NAME\" TEXT," + // 1: file_name
                "\"FILE_PATH\" TEXT," + // 2: file_path
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 3: file_size
                "\"LATELY\" INTEGER NOT NULL ," + // 4: lately
                "\"DURATION\" INTEGER NOT NULL ," + // 5: duration
                "\"DATA_TEXT\" TEXT," + // 6: data_text
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 7: save_time
                "\"IS_FOLDER\" INTEGER NOT NULL ," + // 8: is_folder
                "\"FOLDER_ID\" INTEGER NOT NULL ," + // 9: folder_id
                "\"TASK_ID\" TEXT," + // 10: task_id
                "\"URL\" TEXT," + // 11: url
                "\"VIDEO_PATH\" TEXT," + // 12: videoPath
                "\"ORIGIN\" INTEGER NOT NULL ," + // 13: origin
                "\"STATE\" INTEGER NOT NULL ," + // 14: state
                "\"STATE2\" INTEGER NOT NULL ," + // 15: state2
                "\"SELECT\" INTEGER NOT NULL );"); // 16: select
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database wrapper. Parameters are
     * 1-based, so the field at ordinal n goes to index n+1; for example, lately (ordinal 4) is
     * bound at 5. This must stay identical to the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FileBean entity) {
        // Clearing first matters because a prepared statement may be bound again for another
        // entity. A null field is simply skipped, and without the clear it would keep the earlier
        // entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long file_id = entity.getFile_id();
        // A null id stays unbound and so NULL, which lets SQLite assign the next rowid for the
        // INTEGER PRIMARY KEY on insert.
        if (file_id != null) {
            stmt.bindLong(1, file_id);
        }
 
        String file_name = entity.getFile_name();
        if (file_name != null) {
            stmt.bindString(2, file_name);
        }
 
        String file_path = entity.getFile_path();
        if (file_path != null) {
            stmt.bindString(3, file_path);
        }
        stmt.bindLong(4, entity.getFile_size());
        stmt.bindLong(5, entity.getLately());
        stmt.bindLong(6, entity.getDuration());
 
        String data_text = entity.getData_text();
        if (data_text != null) {
            stmt.bindString(7, data_text);
        }
        stmt.bindLong(8, entity.getSave_time());
        // Booleans go in as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(9, entity.getIs_folder() ? 1L: 0L);
        stmt.bindLong(10, entity.getFolder_id());
 
        String task_id = entity.getTask_id();
        if (task_id != null) {
            stmt.bindString(11, task_id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(12, url);
        }
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(13, videoPath);
        }
        stmt.bindLong(14, entity.getOrigin());
        stmt.bindLong(15, entity.getState());
        stmt.bindLong(16, entity.getState2());
        stmt.bindLong(17, entity.getSelect() ? 1L: 0L);
    }

    /**
     * Same binding for a raw Android SQLiteStatement; both overloads must use the same indexes and
     * the same null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FileBean entity) {
        stmt.clearBindings();
 
        Long file_id = entity.getFile_id();
        if (file_id != null) {
            stmt.bindLong(1, file_id);
        }
 
        String file_name = entity.getFile_name();
        if (file_name != null) {
            stmt.bindString(2, file_name);
        }
 
        String file_path = entity.getFile_path();
        if (file_path != null) {
            stmt.bindString(3, file_path);
        }
        stmt.bindLong(4, entity.getFile_size());
        stmt.bindLong(5, entity.getLately());
        stmt.bindLong(6, entity.getDuration());
 
        String data_text = entity.getData_text();
        if (data_text != null) {
            stmt.bindString(7, data_text);
        }
        stmt.bindLong(8, entity.getSave_time());
        stmt.bindLong(9, entity.getIs_folder() ? 1L: 0L);
        stmt.bindLong(10, entity.getFolder_id());
 
        String task_id = entity.getTask_id();
        if (task_id != null) {
            stmt.bindString(11, task_id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(12, url);
        }
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(13, videoPath);
        }
        stmt.bindLong(14, entity.getOrigin());
        stmt.bindLong(15, entity.getState());
        stmt.bindLong(16, entity.getState2());
        stmt.bindLong(17, entity.getSelect() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset+0, and checking isNull first keeps a NULL key as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FileBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row, reading columns offset+0 to offset+16 in Properties
        // order. Nullable columns are checked with isNull, while NOT NULL columns are read
        // directly. The offset lets the row start mid-cursor; with offset 3, file_name is cursor
        // column 4.
        FileBean entity = new FileBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // file_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // file_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // file_path
            cursor.getLong(offset + 3), // file_size
            cursor.getLong(offset + 4), // lately
            cursor.getInt(offset + 5), // duration
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // data_text
            cursor.getLong(offset + 7), // save_time
            cursor.getShort(offset + 8) != 0, // is_folder
            cursor.getLong(offset + 9), // folder_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // task_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // url
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // videoPath
            cursor.getInt(offset + 13), // origin
            cursor.getInt(offset + 14), // state
            cursor.getInt(offset + 15), // state2
            cursor.getShort(offset + 16) != 0 // select
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileBean entity, int offset) {
        // Refills an existing entity using the same column layout as the constructor path above,
        // so the two readEntity methods must change together.
        entity.setFile_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFile_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFile_path(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFile_size(cursor.getLong(offset + 3));
        entity.setLately(cursor.getLong(offset + 4));
        entity.setDuration(cursor.getInt(offset + 5));
        entity.setData_text(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSave_time(cursor.getLong(offset + 7));
        // The stored 1/0 flag becomes true for any non-zero value.
        entity.setIs_folder(cursor.getShort(offset + 8) != 0);
        entity.setFolder_id(cursor.getLong(offset + 9));
        entity.setTask_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVideoPath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOrigin(cursor.getInt(offset + 13));
        entity.setState(cursor.getInt(offset + 14));
        entity.setState2(cursor.getInt(offset + 15));
        entity.setSelect(cursor.getShort(offset + 16) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FileBean entity, long rowId) {
        // Runs after an insert so the in-memory entity carries the rowid SQLite assigned; for this
        // INTEGER PRIMARY KEY table, that rowid is the _id value.
        entity.setFile_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getFile_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FileBean entity) {
        // A null id means the entity has no row yet, so the base class treats it as not stored.
        return entity.getFile_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for entities of this table.
        return true;
    }
    
}
