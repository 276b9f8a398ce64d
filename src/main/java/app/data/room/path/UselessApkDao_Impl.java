/*
 * Implements UselessApkDao for a RoomDatabase. getAll runs a query with no arguments and maps each
 * row's id and file path into a UselessApk. The constructor also builds an insertion adapter that
 * binds those same two strings, plus a shared statement.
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

import com.solroto.clean.model.path.UselessApk;

import java.util.ArrayList;
import java.util.List;

public final class UselessApkDao_Impl implements UselessApkDao {
    public final RoomDatabase db;

    public UselessApkDao_Impl(RoomDatabase _db) {
        this.db = _db;
        new EntityInsertionAdapter<UselessApk>(_db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            // Parameter 1 gets id and parameter 2 gets filePath, each bound as SQL NULL when the
            // value is null.
            @Override
            public void bind(SupportSQLiteStatement stmt, UselessApk value) {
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
    public List<UselessApk> getAll() {
        StringDecoder.decode("");
        final String _sql = StringDecoder.decode("");
        // With no arguments, the pooled query is acquired with a count of 0 and nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Both column indexes are resolved before iteration, so a result missing either column
            // throws instead of returning a partial list.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            // Sized from getCount, so an empty result returns an empty list, not null.
            final List<UselessApk> _result = new ArrayList<UselessApk>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UselessApk _item;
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
                // Both fields may be null when the stored columns are NULL.
                _item = new UselessApk(_tmpId,_tmpFilePath);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and then the query is released for reuse, and both happen
            // even when the mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
