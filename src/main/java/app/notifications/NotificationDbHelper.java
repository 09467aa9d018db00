package app.notifications;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import callbacks.ActivityCallback;

import com.onesignal.OneSignalPrefsBridge;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.hbb20.CCPCountry;
import com.hbb20.CCPTalkBackTextProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds mostly empty callback implementations, plus two SQLite migrations for outcome tables.
 */
public class NotificationDbHelper implements ActivityCallback, Continuation, CCPTalkBackTextProvider {

    /**
     * The int argument is ignored.
     */
    public NotificationDbHelper(int dummy) {

    }

    public void saveInt(String prefsName, String key, int value) {
        OneSignalPrefsBridge.saveInt(prefsName, key, value);
    }

    @Override
    public void onActivity(Activity activity) {

    }

    @Override
    public Object then(Task task) {
        return null;
    }

    /**
     * A null country gives null. Otherwise, with name "X" and phone code "1", the result is "X phone
     * code is +1".
     */
    @Override
    public String getTalkBackTextForCountry(CCPCountry selectedCountry) {
       if(selectedCountry == null)
           return null;
        return selectedCountry.getName() + " phone code is +" + selectedCountry.getPhoneCode();
    }

    /**
     * Copies rows from cached_unique_outcome_notification into cached_unique_outcome. It keeps _id
     * and name and stores notification_id as channel_influence_id.
     */
    public void migrateCachedOutcomes(SQLiteDatabase db) {
        try {
            db.beginTransaction();

            // Create new outcome table format
            String createNewCinf = "CREATE TABLE " + "cached_unique_outcome" +
                    " (" +
                    "_id INTEGER PRIMARY KEY," +
                    "channel_influence_id TEXT," +
                    "channel_type TEXT," +
                    "name TEXT" +
                    ");";
            db.execSQL(createNewCinf);

            // Migrate rows from old format to the new format
            String cloneOutcomesSql = "INSERT INTO " + "cached_unique_outcome" + "(" +
                    "_id,name,channel_influence_id" +
                    ") SELECT " +
                    "_id,name,notification_id" +
                    " FROM " +
                    "cached_unique_outcome_notification" + ";";
            db.execSQL(cloneOutcomesSql);

            // Ensure the channel_type is set to notification
            String updateInfluenceTypeToNotification = "UPDATE " + "cached_unique_outcome" +
                    " SET channel_type = 'notification';";
            // Runs after the copy because the insert leaves channel_type null; every migrated row
            // ends up as 'notification'.
            db.execSQL(updateInfluenceTypeToNotification);

            // Drop the old format as it isn't needed anymore
            db.execSQL("DROP TABLE " + "cached_unique_outcome_notification" + ";");
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            // A failure is printed and thrown on to the caller. The finally block then rolls back
            // the statements that ran before it.
            ex.printStackTrace();
            throw ex;
        } finally {
            // Runs whether or not a step failed, closing the transaction begun above; only a
            // transaction marked successful commits.
            db.endTransaction();
        }
    }

    /**
     * Rebuilds outcome with influence-type and IAM columns and carries the old rows over.
     */
    public void migrateOutcomeTable(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        try {
            db.beginTransaction();

            // Rename old outcomes table to be able to transfer the values to the new format
            String oldOutcomeTmp = "outcome_aux";
            // Renaming comes first so the new table can take the name outcome while the old rows
            // stay readable.
            String renameOldOutcomes = "ALTER TABLE " + "outcome" + " RENAME TO " + oldOutcomeTmp + ";";
            db.execSQL(renameOldOutcomes);


            // Create new outcome table format
            String createNewOutcomes = "CREATE TABLE " + "outcome" +
                    " (" +
                    "_id" + " INTEGER PRIMARY KEY," +
                    "notification_influence_type" + " TEXT," +
                    "iam_influence_type" + " TEXT," +
                    "notification_ids" + " TEXT," +
                    "iam_ids" + " TEXT," +
                    "name" + " TEXT," +
                    "timestamp" + " TIMESTAMP," +
                    "weight" + " FLOAT" +
                    ");";
            db.execSQL(createNewOutcomes);


            // Migrate rows from old format to new (rename session to notification_influence_type)

            String sessionColumn = "session";
            // NOTE: Both these strings must have the same columns in the same order
            String allOldColumnsCommaSeparated = "_id" + "," + "name" + "," +
                    "timestamp" + "," + "notification_ids" + "," +
                    "weight" + "," + sessionColumn;
            // Keeps the same positions as the old list; only session maps to
            // notification_influence_type.
            String allOldColumnsCommaSeparatedWithRename = "_id" + "," + "name" + "," +
                    "timestamp" + "," + "notification_ids" + "," +
                    "weight" + "," + "notification_influence_type";

            // iam_influence_type and iam_ids are not listed, so migrated rows leave them null.
            String insertIntoNewTableSql = "INSERT INTO " + "outcome" + "(" +
                    allOldColumnsCommaSeparatedWithRename +
                    ") SELECT " +
                    allOldColumnsCommaSeparated +
                    " FROM " +
                    oldOutcomeTmp + ";";

            db.execSQL(insertIntoNewTableSql);

            // Drop the old format as it isn't needed anymore
            db.execSQL("DROP TABLE " + oldOutcomeTmp + ";");
            db.setTransactionSuccessful();

        } catch (SQLiteException ex) {
            // As with the other migration, the error is printed and thrown on, and the finally
            // block rolls back the statements that had already run.
            ex.printStackTrace();
            throw ex;
        } finally {
            db.endTransaction();
        }
    }
}
