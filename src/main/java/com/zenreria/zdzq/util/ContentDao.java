/*
 * Each static loader builds a throwaway ContentDao only to call openDatabase, runs one SELECT, and
 * maps named columns onto DataModel setters. The mapping differs per table, so yiwen comes from
 * miaoshu, yiwen or content depending on the loader. openDatabase copies data.db from the app
 * assets into the app's databases directory the first time and opens that copy afterwards. No
 * query has ORDER BY, so rows arrive in whatever order SQLite returns them.
 */
package com.zenreria.zdzq.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.entity.DataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows from a bundled SQLite file into DataModel lists; every loader opens its own handle
 * through openDatabase and closes the cursor and the database once the rows are read.
 */
public class ContentDao {
    public static List<DataModel> loadChengYu() {
        ContentDao contentDao = new ContentDao();
        SQLiteDatabase db = contentDao.openDatabase();
        String sql = "select * from chengyu";
        Cursor cursor = db.rawQuery(sql, null);
        List<DataModel> list = new ArrayList<>();
        // moveToFirst is false for zero rows, so an empty table yields an empty list instead of a
        // read at an invalid position.
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                // getColumnIndex returns -1 for a missing column and getString then throws, so
                // each named column must exist in the table.
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                // The miaoshu column becomes yiwen, which ContentActivity's high-level handler
                // passes on as the text to write.
                String yiwen = cursor.getString(cursor.getColumnIndex("miaoshu"));
                model.setTitle(title);
                model.setContent(content);
                model.setYiwen(yiwen);
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    public static List<DataModel> loadGuShi() {
        ContentDao contentDao = new ContentDao();
        SQLiteDatabase db = contentDao.openDatabase();
        String sql = "select * from gushimodel";
        Cursor cursor = db.rawQuery(sql, null);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                // gushimodel is the only table read here with the id and the zuozhe, chaodai and
                // shangxi columns; ContentActivity later parses its content as HTML.
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String name = cursor.getString(cursor.getColumnIndex("zuozhe"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String chaodai= cursor.getString(cursor.getColumnIndex("chaodai"));
                String shangxi = cursor.getString(cursor.getColumnIndex("shangxi"));
                String yiwen = cursor.getString(cursor.getColumnIndex("yiwen"));
                model.setId(id);
                model.setTitle(title);
                model.setName(name);
                model.setContent(content);
                model.setChaodai(chaodai);
                model.setShangxi(shangxi);
                model.setYiwen(yiwen);
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    public static List<DataModel> loadMingYan() {
        ContentDao contentDao = new ContentDao();
        SQLiteDatabase db = contentDao.openDatabase();
        String sql = "select * from mingyan";
        Cursor cursor = db.rawQuery(sql, null);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                model.setTitle(title);
                model.setContent(content);
                // content is also copied into yiwen, so callers that read yiwen, such as
                // ContentActivity's beginner handler, get the quote text.
                model.setYiwen(content);
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    public static List<DataModel> loadShiGe() {
        ContentDao contentDao = new ContentDao();
        SQLiteDatabase db = contentDao.openDatabase();
        String sql = "select * from shige";
        Cursor cursor = db.rawQuery(sql, null);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                // As in loadChengYu, miaoshu fills yiwen, while ContentActivity's article handler
                // parses content instead.
                String yiwen = cursor.getString(cursor.getColumnIndex("miaoshu"));
                model.setTitle(title);
                model.setContent(content);
                model.setYiwen(yiwen);
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    public static List<DataModel> loadChineseWenXue(){
        ContentDao contentDao = new ContentDao();
        SQLiteDatabase db = contentDao.openDatabase();
        // The country and the cap are fixed in the SQL here: at most 10 rows whose type is 中国,
        // with the type stored through setName.
        String sql = "select * from wenxuemodel where type = '中国' limit 10";
        Cursor cursor = db.rawQuery(sql, null);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                model.setTitle(title);
                model.setContent(content);
                model.setName(type);
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    public static List<DataModel> loadWenXueByType(String type) {
        ContentDao contentDao = new ContentDao();
        SQLiteDatabase db = contentDao.openDatabase();
        String sql = "select * from wenxuemodel where type = ? limit 30";
        // type is bound as a query argument, not concatenated, and limit 30 caps the rows;
        // MoreActivity passes 日本 for its type 1, for example.
        Cursor cursor = db.rawQuery(sql, new String[]{type});
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String t = cursor.getString(cursor.getColumnIndex("type"));
                model.setTitle(title);
                model.setContent(content);
                model.setName(t);
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }


    /**
     * 将数据库写入到/data/data/包名/datebases
     */
    public SQLiteDatabase openDatabase() {
        // The path is built by hand from the package name; data.db inside it is both the copy
        // target and the file opened.
        String path = "/data/data/" + App.getInstance().getPackageName() + "/databases";
        String pathStr = path + "/data.db";
        File file = new File(pathStr);
        SQLiteDatabase sqLiteDatabase = null;
        // Only existence is checked. The copy is written to a temporary file and renamed when
        // complete, so an interrupted copy leaves no data.db behind.
        if (file.exists()) {
            Log.i("test", "存在数据库");
            // Opens the file already copied; the loaders' SQL assumes its tables are present.
            sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            File path_1 = new File(path);
            Log.i("test", "pathStr=" + path_1);
            // mkdir creates only the last directory level and returns false if it already exists;
            // the result is only logged, and the copy runs either way.
            boolean mkdir = path_1.mkdir();
            Log.i("test", mkdir ? "创建成功" : "创建失败");
            try {
                InputStream inputStream = App.getInstance().getAssets().open("data.db");
                Log.i("test", inputStream + "");
                // The finished copy is renamed to the file, so the recursive call below takes the
                // exists branch and does not copy again.
                File copy = new File(pathStr + ".tmp");
                FileOutputStream fileOutputStream = new FileOutputStream(copy);
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at the end of the asset, which ends the loop; a 2500-byte asset
                // is written as 1024, 1024 and 452 bytes.
                while ((len = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, len);
                }
                // Output is flushed and closed before the rename so that the renamed file holds
                // every byte.
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
                if (!copy.renameTo(file)) {
                    throw new IOException("renaming " + copy + " failed");
                }
                sqLiteDatabase = openDatabase();
            } catch (IOException e) {
                // Streams opened before the exception are left open, and a partial temporary file
                // may remain on disk.
                e.printStackTrace();
            }
        }
        // null when copying threw an IOException, because sqLiteDatabase keeps its initial value.
        return sqLiteDatabase;
    }
}
