/*
 * Implements UninstallListDao for a RoomDatabase with two read paths. findPackageNames reads the
 * first column of each result row as a string. findByPackageName binds one argument and maps five
 * string columns per row into an UninstallList. Both methods acquire a pooled query, open a cursor
 * through DBUtil, and then close the cursor and release the query in finally. The constructor also
 * builds an insertion adapter for UninstallList and a shared statement.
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

import com.solroto.clean.model.path.UninstallList;

import java.util.ArrayList;
import java.util.List;

public final class UninstallListDao_Impl implements UninstallListDao {
    public final RoomDatabase db;

    public UninstallListDao_Impl(RoomDatabase _db) {
        this.db = _db;
        new EntityInsertionAdapter<UninstallList>(_db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            // Binds id, filePath, nameEn, nameZh and packageName to parameters 1 to 5 in that
            // order, using bindNull for each value that is null.
            @Override
            public void bind(SupportSQLiteStatement stmt, UninstallList value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getFilePath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFilePath());
                }
                if (value.getNameEn() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNameEn());
                }
                if (value.getNameZh() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNameZh());
                }
                if (value.getPackageName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPackageName());
                }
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
    public List<String> findPackageNames() {
        StringDecoder.decode("");
        final String _sql = StringDecoder.decode("");
        // No argument is bound, so the query is taken from the pool with a count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // Passes maybeCopy as false and no cancellation signal, so the read cannot be cancelled
        // once it starts.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Holds one entry per result row, so an empty result gives an empty list.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Reads by the fixed index 0 instead of a looked-up column name, so the query must
                // return the package name as its first column. A NULL value is added to the list
                // as null.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UninstallList> findByPackageName(String packageName) {
        StringDecoder.decode("");
        final String _sql = StringDecoder.decode("");
        // Reserves one argument slot for the package name bound next.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // packageName must be non-null here, because it goes straight to bindString with no
        // bindNull branch.
        _statement.bindString(_argIndex, packageName);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // The five column indexes are looked up once, before the loop, so any missing column
            // throws before the first row is mapped.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final List<UninstallList> _result = new ArrayList<UninstallList>(_cursor.getCount());
            // Every field is a string, and each one is checked with isNull and left null when its
            // column holds NULL.
            while (_cursor.moveToNext()) {
                final UninstallList _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                final String _tmpNameEn;
                if (_cursor.isNull(_cursorIndexOfNameEn)) {
                    _tmpNameEn = null;
                } else {
                    _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                }
                final String _tmpNameZh;
                if (_cursor.isNull(_cursorIndexOfNameZh)) {
                    _tmpNameZh = null;
                } else {
                    _tmpNameZh = _cursor.getString(_cursorIndexOfNameZh);
                }
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                // Constructor arguments come in the order id, filePath, nameEn, nameZh,
                // packageName, matching the column lookups above.
                _item = new UninstallList(_tmpId,_tmpFilePath,_tmpNameEn,_tmpNameZh,_tmpPackageName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
