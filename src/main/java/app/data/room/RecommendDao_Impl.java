/*
 * Implements the empty RecommendDao interface for a given RoomDatabase. The constructor creates an
 * insertion adapter that writes HomeRecommendListEntity values by binding nine string properties
 * in a fixed order. It also creates a shared SQLite statement whose text comes from StringDecoder.
 */
package app.data.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.StringDecoder;

import com.solroto.clean.ui.main.bean.HomeRecommendListEntity;

public final class RecommendDao_Impl implements RecommendDao {
    public RecommendDao_Impl(RoomDatabase _db) {
        // createQuery supplies the insert text that Room compiles, and bind then fills that
        // statement once for each entity.
        new EntityInsertionAdapter<HomeRecommendListEntity>(_db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            // Parameters 1 to 9 take id, sort, positionCode, name, content, iconUrl, buttonName,
            // linkType and linkUrl in that order, which must match the placeholders in the
            // createQuery text. Each null property is bound with bindNull, because bindString is
            // not used for null.
            @Override
            public void bind(SupportSQLiteStatement stmt, HomeRecommendListEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getSort() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSort());
                }
                if (value.getPositionCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPositionCode());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContent());
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIconUrl());
                }
                if (value.getButtonName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getButtonName());
                }
                if (value.getLinkType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLinkType());
                }
                if (value.getLinkUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLinkUrl());
                }
            }
        };
        // A SharedSQLiteStatement compiles its query once and hands the same statement out between
        // acquire and release calls.
        new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                final String _query = StringDecoder.decode("");
                return _query;
            }
        };
    }

}
