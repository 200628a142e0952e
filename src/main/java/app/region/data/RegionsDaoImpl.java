/*
 * Room data access object for the regions table, built around one database handle that every
 * instance method uses. The bulk insert-or-replace, delete-all and pid lookup each hand a Callable
 * to CoroutinesRoom.execute along with the caller's Continuation. getAllGifts instead returns a
 * Flow that requeries the whole table whenever it changes. Both read paths map cursor rows into
 * RegionDto with the same column-by-column code, so column names and the boolean encoding must
 * stay in step with the insert binding.
 */
package app.region.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.ayun.workbee.data.local.db.RegionsDao;
import com.example.ayun.workbee.data.remote.RegionDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class RegionsDaoImpl implements RegionsDao {
  public final RoomDatabase database;

  /**
   * Built once per DAO and reused by each insert call; it produces and binds the INSERT for every
   * RegionDto in a list.
   */
  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Compiled DELETE shared across calls; each acquire must be paired with a release so later calls
   * can reuse it.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public RegionsDaoImpl(RoomDatabase _db) {
    this.database = _db;
    this.insertionAdapter = new EntityInsertionAdapter<RegionDto>(_db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict the existing row is replaced instead of the insert failing, so
        // adding the same regions again overwrites them.
        return "INSERT OR REPLACE INTO `regions` (`id`,`level`,`name`,`note`,`pid`,`sn`,`roomId`,`isDirectory`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionDto value) {
        // Indices are 1-based and follow the column list in the query: id is 1 and isDirectory is
        // 8.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLevel());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getNote());
        stmt.bindLong(5, value.getPid());
        stmt.bindString(6, value.getSn());
        stmt.bindLong(7, value.getRoomId());
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and readers turn it back
        // with a nonzero check.
        final int _tmp = value.isDirectory() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(_db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM regions";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every column maps to an int, a String or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object addRegions(final List<RegionDto> gifts,
      Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor rather than the
    // caller's thread.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole list.
        database.beginTransaction();
        try {
          insertionAdapter.insert(gifts);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllRegions(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer finally releases the shared statement even when the transaction throws, so the
        // next call can acquire it again.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findRegionsByPId(final int pid, Continuation<? super List<RegionDto>> continuation) {
    // LIKE compares text forms and the bound value holds no wildcards, so pid 5 matches rows whose
    // pid is 5 but not 15 or 50.
    final String _sql = "SELECT *FROM regions WHERE pid LIKE?";
    // Pooled query with one argument slot; it is released in the callable's finally, so it serves
    // exactly one execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    // Passed to execute so that cancelling the calling coroutine can signal cancellation; the
    // false flag keeps this read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RegionDto>>() {
      @Override
      public List<RegionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are resolved by name once, before the loop, and an absent column throws
          // instead of yielding wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfIsDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectory");
          // Sized to the row count; an empty result gives an empty list, never null.
          final List<RegionDto> _result = new ArrayList<RegionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegionDto _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            final String _tmpSn;
            _tmpSn = _cursor.getString(_cursorIndexOfSn);
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            final boolean _tmpIsDirectory;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDirectory);
            // Any nonzero stored value reads as true, matching the 1 or 0 written by bind.
            _tmpIsDirectory = _tmp != 0;
            _item = new RegionDto(_tmpId,_tmpLevel,_tmpName,_tmpNote,_tmpPid,_tmpSn,_tmpRoomId,_tmpIsDirectory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to the pool only after the cursor over its results is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<RegionDto>> getAllGifts() {
    final String _sql = "SELECT * FROM regions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow watches the regions table and reruns call after each change, emitting a fresh full
    // list; every rerun reuses the same statement.
    return CoroutinesRoom.createFlow(database, false, new String[]{"regions"}, new Callable<List<RegionDto>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<RegionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfIsDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectory");
          final List<RegionDto> _result = new ArrayList<RegionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegionDto _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            final String _tmpSn;
            _tmpSn = _cursor.getString(_cursorIndexOfSn);
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            final boolean _tmpIsDirectory;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDirectory);
            _tmpIsDirectory = _tmp != 0;
            _item = new RegionDto(_tmpId,_tmpLevel,_tmpName,_tmpNote,_tmpPid,_tmpSn,_tmpRoomId,_tmpIsDirectory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired for later reruns.
          _cursor.close();
        }
      }
    });
  }
}
