/*
 * Implements AppPathDao for a RoomDatabase. findByPackageName binds the package name into a pooled
 * query, runs it, and maps each cursor row into an AppPath. Each AppPath is built from id,
 * package_name, file_path, file_type and clean_type. The constructor also creates an insertion
 * adapter for AppPath and a shared statement tied to the same database.
 */
package app.data.room.path;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.StringDecoder;

import com.solroto.clean.model.path.AppPath;

import java.util.ArrayList;
import java.util.List;

public final class AppPathDao_Impl implements AppPathDao {
    public final RoomDatabase db;

    public AppPathDao_Impl(RoomDatabase _db) {
        this.db = _db;
        new EntityInsertionAdapter<AppPath>(_db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            // Fills parameters 1 to 5. The three string fields use bindNull when they are null,
            // and file_type and clean_type are ints bound with bindLong, so they cannot be null.
            @Override
            public void bind(SupportSQLiteStatement stmt, AppPath value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getPackage_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPackage_name());
                }
                if (value.getFile_path() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFile_path());
                }
                stmt.bindLong(4, value.getFile_type());
                stmt.bindLong(5, value.getClean_type());
            }
        };
        new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                final String _query = StringDecoder.decode("");
                return _query;
            }
        };
    }

    @Override
    public List<AppPath> findByPackageName(String packageName) {
        StringDecoder.decode("");
        final String _sql = StringDecoder.decode("");
        // Takes a pooled query with room for one argument. It must be released, which the finally
        // block does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null package name is bound as SQL NULL rather than being passed to bindString.
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        // This is Room's check that this blocking read is not issued from inside a suspending
        // transaction; it runs before the cursor is opened.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // All five column indexes are resolved once, before the loop, so a missing column
            // throws before any AppPath is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfCleanType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            // Sized to the row count, so no matching rows gives an empty list.
            final List<AppPath> _result = new ArrayList<AppPath>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppPath _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpPackage_name;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackage_name = null;
                } else {
                    _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpFile_path;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFile_path = null;
                } else {
                    _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
                }
                final int _tmpFile_type;
                // getInt turns a NULL file_type or clean_type into 0, so unlike the three strings
                // these two fields are never null.
                _tmpFile_type = _cursor.getInt(_cursorIndexOfFileType);
                final int _tmpClean_type;
                _tmpClean_type = _cursor.getInt(_cursorIndexOfCleanType);
                // Arguments follow the AppPath constructor order: id, package_name, file_path,
                // file_type, clean_type.
                _item = new AppPath(_tmpId,_tmpPackage_name,_tmpFile_path,_tmpFile_type,_tmpClean_type);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
