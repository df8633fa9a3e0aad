package com.calraren.pythonide.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * SQLite helper for the user_projects table. Most methods open their own handle, and several close
 * it before returning.
 */
public class DBHandler extends SQLiteOpenHelper {

    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "html_editor_db";
    private static final String TABLE_NAME = "user_projects";
    private static final String ID_COL = "id";
    private static final String TITLE_COL = "project_title";
    private static final String DESCRIPTION_COL = "project_description";
    private static final String CODE_COL = "project_code";
    private static final String LAST_MODIFIED_COL = "last_modified";
    // database constructor.
    public DBHandler(Context context) {
        // Raising DB_VERSION runs onUpgrade, which drops every stored project.
        super(context, DB_NAME, null, DB_VERSION);
    }

    // creating a new table for our project details.
    @Override
    public void onCreate(SQLiteDatabase db) {
        // on below line we are creating an sqlite query and we are
        // setting our column names along with their data types.
        String query = "CREATE TABLE " + TABLE_NAME + " ("
                + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TITLE_COL + " TEXT,"
                + DESCRIPTION_COL + " TEXT,"
                + CODE_COL + " TEXT,"
                + LAST_MODIFIED_COL + " TEXT)";
        // at last we are calling a exec sql
        // method to execute above sql query
        db.execSQL(query);
    }

    // this method is use to add new project to our sqlite database.
    public void addNewProject(String projectTitle, String projectDescription) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormatDate = new SimpleDateFormat("dd");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MMM");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy");
        // Builds "dd-MMM-yyyy" from three formatters, each with its own new Date(). The short
        // month name follows the default locale.
        String last_modified = simpleDateFormatDate.format(new Date()) + "-" + simpleDateFormatMonth.format(new Date()) + "-" + simpleDateFormatYear.format(new Date());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TITLE_COL, projectTitle);
        values.put(DESCRIPTION_COL, projectDescription);
        // New projects start with a starter snippet. Its line breaks are stored as the new-line
        // tag, not "\n", the same form migrateExistingCode_v7 produces.
        String code = "<?php<ALOASK-NEW-LINE-TAG>echo 'Hello World';<ALOASK-NEW-LINE-TAG>?>";
        values.put(CODE_COL, code);
        values.put(LAST_MODIFIED_COL, last_modified);
        // after adding all values we are passing
        // content values to our table.
        db.insert(TABLE_NAME, null, values);
        // at last we are closing our
        // database after adding database.
        db.close();
    }

    // we have created a new method for reading all the projects.
    public ArrayList<ProjectModal> readProjects(int sort_by_alphabet) {
        // on below line we are creating a
        // database for reading our database.
        SQLiteDatabase db = this.getReadableDatabase();

        // on below line we are creating a cursor with query to read data from database.
        Cursor cursorProjects;

        // A value of 1 orders by title. Any other value orders by id, ascending.
        if (sort_by_alphabet == 1) {
            cursorProjects = db.rawQuery("SELECT * FROM " + TABLE_NAME + " ORDER BY " + TITLE_COL, null);
        } else {
            cursorProjects = db.rawQuery("SELECT * FROM " + TABLE_NAME + " ORDER BY " + ID_COL, null);
        }
        // on below line we are creating a new array list.
        ArrayList<ProjectModal> projectModalArrayList = new ArrayList<>();

        // moving our cursor to first position.
        if (cursorProjects.moveToFirst()) {
            // The lock flag drives the paywall. In id order the first row (lowest id) stays
            // unlocked and every later row is locked; in title order nothing is locked. Example:
            // ids 3, 5, 9 give false, true, true.
            int cntr = 0;
            boolean lock = false;
            do {
                if (sort_by_alphabet == 1) {
                    lock = false;
                } else {
                    lock = cntr >= 1;
                    cntr += 1;
                }
                // on below line we are adding the data from cursor to our array list.
                projectModalArrayList.add(new ProjectModal(
                        cursorProjects.getInt(cursorProjects.getColumnIndex(ID_COL)),
                        cursorProjects.getString(cursorProjects.getColumnIndex(TITLE_COL)),
                        cursorProjects.getString(cursorProjects.getColumnIndex(DESCRIPTION_COL)),
                        cursorProjects.getString(cursorProjects.getColumnIndex(CODE_COL)),
                        cursorProjects.getString(cursorProjects.getColumnIndex(LAST_MODIFIED_COL)),
                        lock));
            } while (cursorProjects.moveToNext());
            // moving our cursor to next.
        }
        // at last closing our cursor
        // and returning our array list.
        cursorProjects.close();
        return projectModalArrayList;
    }

    // below method is use to update our project.
    public void updateProject(int projectId, String projectTitle, String projectDescription, String projectCode, int updateType) {
        // calling a method to get writable database.
        SQLiteDatabase db = this.getWritableDatabase();

        // on below line we are creating a variable for content values.
        ContentValues values = new ContentValues();

        // on below line we are passing all values
        // along with its key and value pair.

        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormatDate = new SimpleDateFormat("dd");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MMM");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy");
        String last_modified = simpleDateFormatDate.format(new Date()) + "-" + simpleDateFormatMonth.format(new Date()) + "-" + simpleDateFormatYear.format(new Date());

        //on update_type == 1 then update title and description
        //else update the code
        if (updateType == 1) {
            values.put(TITLE_COL, projectTitle);
            values.put(DESCRIPTION_COL, projectDescription);
            values.put(LAST_MODIFIED_COL, last_modified);
        } else {
            values.put(CODE_COL, projectCode);
        }
        // on below line we are calling a update method to update our database and passing our values.
        // the row is matched by the project id.
        db.update(TABLE_NAME, values, "id=?", new String[]{String.valueOf(projectId)});
        db.close();
    }

    // below is the method for deleting our project.
    public void deleteProject(int projectId) {
        // on below line we are creating
        // a variable to write our database.
        SQLiteDatabase db = this.getWritableDatabase();

        // on below line we are calling a method to delete our project.
        db.delete(TABLE_NAME, "id=?", new String[]{String.valueOf(projectId)});
        db.close();
    }

    /**
     * Row count of the whole table, 0 when it is empty.
     */
    public long getTotalNumberOfProjects() {
        SQLiteDatabase db = this.getReadableDatabase();
        long rows = DatabaseUtils.queryNumEntries(db, TABLE_NAME);
        db.close();
        return rows;
    }

    public int getLastProjectId() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 0 when the table is empty, because the loop never runs.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE " + ID_COL + " = " + "(SELECT MAX(id) FROM " + TABLE_NAME + ")", null);
        int id = 0;
        if (cursor.moveToFirst()) {
            do {
                id = cursor.getInt(cursor.getColumnIndex(ID_COL));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return id;
    }

    public String getProjectTitle(int projectId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // id is the primary key, so at most one row matches. Returns "" when none does.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE " + ID_COL + " = " + projectId, null);
        String title = "";
        if (cursor.moveToFirst()) {
            do {
                title = cursor.getString(cursor.getColumnIndex(TITLE_COL));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return title;
    }


    public String getProjectDescription(int projectId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns "" when no row has this id.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE " + ID_COL + " = " + projectId, null);
        String desc = "";
        if (cursor.moveToFirst()) {
            do {
                desc = cursor.getString(cursor.getColumnIndex(DESCRIPTION_COL));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return desc;
    }


    public String getProjectLanguage(int projectId) {
        // Always "PHP"; projectId is not used.
        return "PHP";
    }


    public String getProjectCode(int projectId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns "" when no row has this id.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE " + ID_COL + " = " + projectId, null);
        String code = "";
        if (cursor.moveToFirst()) {
            do {
                code = cursor.getString(cursor.getColumnIndex(CODE_COL));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return code;
    }


    //automatically replace "\n" from the project code to "<ALOASK-NEW-LINE-TAG>"
    public void migrateExistingCode_v7() {
        // Rewrites each row through updateProject with type 2, so only the code column changes.
        // The empty title and description are never written. Running it again changes nothing,
        // because the tag contains no "\n".
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " ORDER BY " + TITLE_COL, null);
        if (cursor.moveToFirst()) {
            do {
                // updateProject closes the shared handle once; this extra reference keeps it open
                // for the cursor, which refills its window from it on a large table.
                db.acquireReference();
                updateProject(cursor.getInt(cursor.getColumnIndex(ID_COL)),
                        "",
                        "",
                        cursor.getString(cursor.getColumnIndex(CODE_COL)).replace("\n", "<ALOASK-NEW-LINE-TAG>"),
                        2);
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // drop the existing table and create it again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Recreates the empty table after the drop, so every stored project is lost on a version
        // change.
        onCreate(db);
    }
}
