/*
 * Implements GameSelectDao on a RoomDatabase by binding GameSelectEntity fields into SQLite
 * statements and mapping cursor rows back into entities. The constructor builds one insertion
 * adapter and one shared delete statement, which the two write methods reuse, while getAll takes a
 * fresh pooled query on each call. Each write runs inside its own database transaction. Every
 * acquired statement, query or cursor is handed back in a finally block.
 */
package app.data.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.StringDecoder;

import com.solroto.clean.ui.main.bean.GameSelectEntity;

import java.util.ArrayList;
import java.util.List;

public final class GameSelectDao_Impl implements GameSelectDao {
    public final RoomDatabase db;

    /**
     * Reused by insertAll; bind puts position in parameter 1 and appName in parameter 2, or SQL
     * NULL when appName is null.
     */
    public final EntityInsertionAdapter<GameSelectEntity> __insertionAdapterOfGameSelectEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public GameSelectDao_Impl(RoomDatabase _db) {
        this.db = _db;
        this.__insertionAdapterOfGameSelectEntity = new EntityInsertionAdapter<GameSelectEntity>(_db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameSelectEntity value) {
                stmt.bindLong(1, value.getPosition());
                if (value.getAppName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAppName());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                final String _query = StringDecoder.decode("");
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<GameSelectEntity> moves) {
        // The whole list is written in one transaction, so if any row fails,
        // setTransactionSuccessful is skipped and endTransaction rolls every row back; an empty
        // list commits nothing.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfGameSelectEntity.insert(moves);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<GameSelectEntity> getAll() {
        StringDecoder.decode("");
        final String _sql = StringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // Passes maybeCopy as false and no cancellation signal; the finally block closes this
        // cursor and then releases the pooled query.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Throws before any row is read if the result lacks the expected column.
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            // Sized to the row count, so an empty result yields an empty list, never null.
            final List<GameSelectEntity> _result = new ArrayList<GameSelectEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GameSelectEntity _item;
                final int _tmpPosition;
                // getInt gives 0 for a NULL position, while a NULL appName is kept as null.
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final String _tmpAppName;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpAppName = null;
                } else {
                    _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                }
                _item = new GameSelectEntity(_tmpPosition,_tmpAppName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
