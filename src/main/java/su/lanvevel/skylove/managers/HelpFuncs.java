/*
 * Collects stand-alone helpers for an Android app: device identity values recorded through
 * Preferences, image and file downloads into external storage, EXIF-based rotation, dp/px
 * conversion, count-dependent word forms, heap statistics and a static map URL. The image path
 * runs as follows: downloadImageIntoSDCard loads a Bitmap with Glide on the main thread, encodes
 * it as JPEG on a new thread, then hands the listener either a plain File or, on Android Q and
 * later, the result of getFilePath. getFilePath resolves the MediaStore URI to a path and returns
 * a Compressor-compressed copy of that file. The class keeps no fields; the only shared state is
 * App's context, App's log helper and Preferences.
 */
package su.lanvevel.skylove.managers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.arasthel.asyncjob.AsyncJob;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.MediaBuckets;
import su.lanvevel.skylove.tools.Preferences;

public class HelpFuncs {

    /**
     * Constructing an instance has a side effect: it passes Build.MODEL to Preferences under the
     * key "device_name" using the application context, and this repeats for every new HelpFuncs().
     */
    public HelpFuncs() {
        Preferences preferences = new Preferences(App.getAppContext());
        preferences.setValue("device_name", Build.MODEL);
    }

    /**
     * Only the language part of the default locale is returned, for example "ru" for ru_RU, with
     * no country or variant.
     */
    public static String getCurrentLocale() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Receives the outcome of downloadFileIntoSDCard. onProgress gets Ion's downloaded and total
     * byte counts, onDownloadComplete gets the absolute path of the written file, and
     * onDownloadError gets the exception message, which may be null.
     */
    public interface FileDownloadedListener {
        void onProgress(long loaded, long total);

        void onDownloadComplete(String absoluteFilePath);

        void onDownloadError(String exceptionMessage);
    }

    /**
     * onImageSaved and a failed save's onSaveError arrive on a worker thread; a failed load's
     * onSaveError arrives on the main thread.
     */
    public interface OnTempImageSavedListener {
        /**
         * On Android Q and later the argument is whatever getFilePath returns, so it can be null
         * when the URI cannot be resolved or compression fails.
         */
        void onImageSaved(File resultImageFile);

        void onSaveError(String exceptionMessage);
    }

    /**
     * Appends "c" to Settings.Secure.ANDROID_ID, so a null id becomes the string "nullc" by Java
     * concatenation. Each call also writes the value to Preferences under "device_id".
     */
    public String getDeviceID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID) + "c";
        Preferences preferences = new Preferences(context);
        preferences.setValue("device_id", androidId);
        return androidId;
    }

    /**
     * Only building the URL or connection in the non-image branch can throw here. A failed Glide
     * load is logged and reported through onSaveError.
     */
    public static void downloadImageIntoSDCard(final Context context, final String url, final OnTempImageSavedListener listener) throws IOException {
        // Whole seconds since the epoch, as text, serve as the file name prefix. Math.random() is
        // appended after it, so a name looks like "1234567890" + "0.4821..." + ".jpg".
        final String timestamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        if (url.lastIndexOf(".") + 4 == url.length()) {
            final String targetFileName = timestamp + Math.random() + ".jpg";
            // The Glide request is built and submitted from the main thread through AsyncJob.
            AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                @Override
                public void doInUIThread() {
                    // asBitmap() yields a decoded Bitmap, and submit() starts the load without a
                    // view target; the returned future is discarded. Both listener callbacks
                    // return false, so Glide carries on with its normal handling after them.
                    Glide.with(context).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object m, Target<Bitmap> t, boolean f) {
                            App.getLogHelper().logError("HelpFuncs", "Ошибка скачивания изображения на SD-карту. onBitmapFailed");
                            listener.onSaveError(e != null ? e.getLocalizedMessage() : null);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(final Bitmap resource, Object m, final Target<Bitmap> t, DataSource d, boolean f) {
                            App.getLogHelper().logInfo("HelpFuncs", "DOWNLOAD END");
                            // JPEG encoding and storage writes run on a fresh thread, so the Glide
                            // callback returns at once.
                            new Thread(new Runnable() {
                                public void run() {

                                    App.getLogHelper().logInfo("HelpFuncs", "SAVE START");
                                    try {
                                        // From Android Q on, the image is inserted into MediaStore
                                        // under Pictures plus the tempImagesURIFolder string.
                                        // Older versions build a plain path from the external
                                        // storage root, that same string and the file name.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            ContentResolver resolver = context.getContentResolver();
                                            ContentValues contentValues = new ContentValues();
                                                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, targetFileName);
                                                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                                                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES +
                                                        App.getAppContext().getString(R.string.tempImagesURIFolder));
                                            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                            OutputStream fos = resolver.openOutputStream(imageUri);
                                            // Quality 100 is the highest JPEG quality the encoder
                                            // accepts.
                                            resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                            fos.flush();
                                            fos.close();
                                            // The listener receives the compressed copy produced
                                            // by getFilePath, not the MediaStore entry just
                                            // written.
                                            listener.onImageSaved(HelpFuncs.getFilePath(context, imageUri));
                                        } else {
                                            File file = new File(Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath() +
                                                    App.getAppContext().getString(R.string.tempImagesURIFolder) +
                                                    targetFileName);
                                            // createNewFile does not create missing parent
                                            // folders. If the folder is absent it throws
                                            // IOException, which reaches the catch below and is
                                            // reported through onSaveError.
                                            file.createNewFile();
                                            FileOutputStream fos = new FileOutputStream(file);
                                            resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                            fos.flush();
                                            fos.close();
                                            listener.onImageSaved(file);
                                        }
                                        App.getLogHelper().logInfo("HelpFuncs", "SAVE END");
                                    } catch (final Exception e) {
                                        App.getLogHelper().logError("HelpFuncs", "Ошибка скачивания изображения на SD-карту.\nError: " + e.getLocalizedMessage());
                                        listener.onSaveError(e.getLocalizedMessage());
                                        App.getLogHelper().logInfo("HelpFuncs", "SAVE ERROR");
                                    }
                                }
                            }).start();

                            return false;
                        }

                    }).submit();
                }
            });
        } else {
            final URL ImageUrl = new URL(url);
            final HttpURLConnection ucon = (HttpURLConnection) ImageUrl.openConnection();
            ucon.setInstanceFollowRedirects(false);
            // getHeaderField makes HttpURLConnection send the request. Since redirects are off,
            // this only performs one request and reads its Location header. The value is not used,
            // and the connection is closed before the same Glide load as the first branch runs on
            // the main thread with the original url.
            AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
                public void doOnBackground() {
                    ucon.getHeaderField("Location");
                    ucon.disconnect();

                    AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                        @Override
                        public void doInUIThread() {
                            // The random part of this name is generated only once the main-thread
                            // job runs; the timestamp part is fixed when the method is called.
                            final String targetFileName = timestamp + Math.random() + ".jpg";
                            try {
                                Glide.with(context).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object m, Target<Bitmap> t, boolean f) {
                                        App.getLogHelper().logError("HelpFuncs", "Ошибка скачивания изображения на SD-карту. onBitmapFailed");
                                        listener.onSaveError(e != null ? e.getLocalizedMessage() : null);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(final Bitmap resource, Object m, final Target<Bitmap> t, DataSource d, boolean f) {
                                        App.getLogHelper().logInfo("HelpFuncs", "DOWNLOAD END");
                                        new Thread(new Runnable() {
                                            public void run() {

                                                App.getLogHelper().logInfo("HelpFuncs", "SAVE START");
                                                try {
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                        ContentResolver resolver = context.getContentResolver();
                                                        ContentValues contentValues = new ContentValues();
                                                                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, targetFileName);
                                                                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                                                                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES +
                                                                        App.getAppContext().getString(R.string.tempImagesURIFolder));
                                                        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                                        OutputStream fos = resolver.openOutputStream(imageUri);
                                                        resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                                        fos.flush();
                                                        fos.close();
                                                        listener.onImageSaved(HelpFuncs.getFilePath(context, imageUri));
                                                    } else {
                                                        File file = new File(Environment.getExternalStorageDirectory()
                                                                .getAbsolutePath() +
                                                                App.getAppContext().getString(R.string.tempImagesURIFolder) +
                                                                targetFileName);
                                                        file.createNewFile();
                                                        FileOutputStream fos = new FileOutputStream(file);
                                                        resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                                        fos.flush();
                                                        fos.close();
                                                        listener.onImageSaved(file);
                                                    }
                                                    App.getLogHelper().logInfo("HelpFuncs", "SAVE END");
                                                } catch (final Exception e) {
                                                    App.getLogHelper().logError("HelpFuncs", "Ошибка скачивания изображения на SD-карту.\nError: " + e.getLocalizedMessage());
                                                    listener.onSaveError(e.getLocalizedMessage());
                                                    App.getLogHelper().logInfo("HelpFuncs", "SAVE ERROR");
                                                }
                                            }
                                        }).start();

                                        return false;
                                    }

                                }).submit();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns a Compressor-compressed copy of the file behind the URI, not the original file. It
     * returns null for schemes other than content and file, for an empty cursor, or when
     * compression throws IOException.
     */
    public static File getFilePath(Context context, Uri uri) {
        String selection = null;
        String[] selectionArgs = null;
        // Document URIs are resolved through the media store by their id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            final String id = DocumentsContract.getDocumentId(uri);
            // A document id is expected in the form "type:id". For example, "image:42" gives
            // split[1] = "42", which is then looked up as _id=? in the external images table. An
            // id without a colon throws ArrayIndexOutOfBoundsException here.
            final String[] split = id.split(":");
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            selection = "_id=?";
            selectionArgs = new String[]{split[1]};
        }


        // Content URIs are queried for the DATA column, which holds a filesystem path that
        // Compressor can open.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };

            Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // getColumnIndexOrThrow throws IllegalArgumentException if DATA is absent from the
            // result.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            try {
                // When the cursor has no rows, nothing is returned here; the finally block still
                // closes the cursor and the method ends with null.
                if (cursor.moveToFirst())
                    return new Compressor(context).compressToFile(new File(cursor.getString(column_index)));
            } catch (IOException e) {
                Log.d("getFilePath", "getFilePath: IOException content");
                e.printStackTrace();
                return null;
            } finally {
                cursor.close();
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            try {
                // File URIs are compressed straight from their path, without any query.
                return new Compressor(context).compressToFile(new File(uri.getPath()));
            } catch (IOException e) {
                Log.d("getFilePath", "getFilePath: IOException ");
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }

    /**
     * Uses two fixed decimals and replaces a comma with a dot, so in a locale with a comma
     * separator 3.5f formats as "3,50" and is returned as "3.50". Zero and negative values always
     * give "?.??".
     */
    public String show2zeroForFloat(Float value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        final String number = decimalFormat.format(value);
        if (value > 0)
            return number.replace(",", ".");
        else return "?.??";
    }

    /**
     * The input is in seconds (it is multiplied by 1000) and the result is in milliseconds. The
     * offset is the raw zone offset truncated to whole hours, without daylight saving. With +5:30
     * (19,800,000 ms) the offset becomes 5, so an input of 100 returns 100,000 + 18,000,000 =
     * 18,100,000.
     */
    public long getTimestampInCurrentTZone(long timestampInMillis) {
        GregorianCalendar currentTimezone = new GregorianCalendar();
        int Timezone = currentTimezone.getTimeZone().getRawOffset();
        int unixTZoneOffset = (int) TimeUnit.HOURS.convert(Timezone, TimeUnit.MILLISECONDS);

        Calendar calendar = Calendar.getInstance();
        Date date = new Date(timestampInMillis * 1000);
        calendar.setTime(date);
        calendar.add(Calendar.HOUR, unixTZoneOffset);

        return calendar.getTimeInMillis();
    }

    /**
     * Builds the target folder and file name, starts an Ion download, attaches the listener
     * callback and returns the Ion future, so the caller can cancel or wait on it.
     */
    public Future<File> downloadFileIntoSDCard(Context context, String url, boolean inputFiles, final FileDownloadedListener listener) {
        String filesDirectoryPath;
        if (inputFiles)
            filesDirectoryPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + App.getAppContext().getString(R.string.inputDataFolder);
        else
            filesDirectoryPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + App.getAppContext().getString(R.string.outputDataFolder);

        File filesDirectory = new File(filesDirectoryPath);
        // mkdir creates only the last path level, so this succeeds only if the app's Downloads
        // folder already exists.
        if (!filesDirectory.exists())
            filesDirectory.mkdir();
        // The name is everything after the last '/' of the URL, query string included. Names
        // longer than 30 characters lose their first 13 characters: a 35-character name keeps 22.
        // Either way the current milliseconds and "_" are prefixed, so "report.pdf" becomes
        // "<millis>_report.pdf".
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        if (fileName.length() > 30)
            fileName = System.currentTimeMillis() + "_" + fileName.substring(13);
        else
            fileName = System.currentTimeMillis() + "_" + fileName;

        // Only spaces are percent-encoded before loading; every other character is passed through
        // unchanged.
        Future future = Ion.with(context)
                .load(url.replaceAll(" ", "%20"))
                .progress(new ProgressCallback() {
                    @Override
                    public void onProgress(long downloaded, long total) {
                        listener.onProgress(downloaded, total);
                        App.getLogHelper().logInfo("HelpFuncs", "Скачано: " + downloaded + " / " + total);
                    }
                })
                .write(new File(filesDirectoryPath, fileName));
        final String finalFileName = fileName;
        // Ion reports success with e == null and the written file. On failure only the message
        // reaches the listener, and the log uses the computed file name because file may be
        // missing.
        future.setCallback(new FutureCallback<File>() {
            @Override
            public void onCompleted(Exception e, File file) {
                if (e == null) {
                    listener.onDownloadComplete(file.getAbsolutePath());
                    App.getLogHelper().logInfo("HelpFuncs", "Скачан файл " + file.getName());
                } else {
                    listener.onDownloadError(e.getMessage());
                    App.getLogHelper().logInfo("HelpFuncs", "Ошибка скачивания файла " + finalFileName + ". " + e.getMessage());
                }
            }

        });

        return future;
    }

    /**
     * The first decode only fills the bounds (its result is unused); the second decodes the full
     * bitmap, and null means the file is not a readable image. EXIF orientations 90, 180 and 270
     * are rotated; flips and undefined values are left as they are. The result overwrites the same
     * path as JPEG at quality 80, and a new File for that path is returned.
     */
    public File setNormalImageOrientation(File tmp_file) throws IOException {
        String fileLocation = tmp_file.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileLocation, bounds);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        Bitmap bm = BitmapFactory.decodeFile(fileLocation, opts);
        if (bm == null)
            throw new IOException("Unable to decode image " + fileLocation);




        try {
            ExifInterface exif = new ExifInterface(fileLocation);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bm = rotateImage(bm, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    bm = rotateImage(bm, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    bm = rotateImage(bm, 270);
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    break;
            }
            App.getLogHelper().logInfo("HelpFuncs", "ROTATE BITMAP CREATED");
            // The original is deleted only when EXIF reading succeeds. Either way,
            // FileOutputStream below recreates the file at the same path.
            tmp_file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        File file = new File(fileLocation);
        // try-with-resources closes the stream. A false return from compress and any other failure
        // are both rethrown as IOException.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 80, fos))
                throw new IOException("Unable to write image " + fileLocation);

            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        }
        App.getLogHelper().logInfo("HelpFuncs", "ROTATE SAVE FILE OK");
        return file;
    }


    /**
     * Creates a new bitmap through a rotation matrix with filtering off; width and height swap for
     * 90 and 270. The source bitmap is left untouched and is not recycled.
     */
    public Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        App.getLogHelper().logInfo("HelpFuncs", "ROTATE END");
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, false);
    }

    /**
     * Scales by xdpi (physical horizontal dots per inch) divided by 160, not by the logical
     * density. With xdpi 320 the factor is 2, so 100 px gives 50.
     */
    public int pxToDp(int px, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(px / (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * The inverse of pxToDp with the same xdpi factor. With xdpi 320, 10 dp gives 20 px;
     * getPixelValueFromDP uses the logical density instead and can differ.
     */
    public int dpToPx(int dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Rasterizes a layer drawable into one bitmap sized from densityDpi with a 153:136 ratio. With
     * densityDpi 480, the width is 432 and the height is 432 * 136 / 153 = 384. Layer index 1 gets
     * a 10 px inset on every side, so the drawable needs at least two layers, and the passed
     * drawable is changed.
     */
    public static Drawable geSingleDrawable(LayerDrawable layerDrawable, Context context) {
        int width = (int) (context.getResources().getDisplayMetrics().densityDpi * 0.9F);
        int height = (width * 136) / 153;
        layerDrawable.setLayerInset(1, 10, 10, 10, 10);
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        layerDrawable.setBounds(0, 0, width, height);
        layerDrawable.draw(canvas);
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    /**
     * color is a color resource id resolved through ContextCompat.getColor, not an ARGB value.
     * Below Lollipop the call does nothing.
     */
    public static void setStatusBarColor(Window window, Context context, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // clear FLAG_TRANSLUCENT_STATUS flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(context, color));
        }
    }

    /**
     * Chooses a word form by count: 10–20 use the many-form. Otherwise the last digit decides: 1
     * gives the singular, 2–4 the few-form, and 5–9 or 0 the many-form. So 21 gives the singular,
     * 23 the few-form and 15 the many-form. A negative count gives a negative remainder, for
     * example -3 % 10 = -3, which matches no case, so "" is returned.
     */
    public static String getDaySuffix(Context context, int daysCount) {

        if (daysCount >= 10 && daysCount <= 20) return context.getString(R.string.global_day_plural_dney);

        switch (daysCount % 10) {
            case 1:
                return context.getString(R.string.global_day_singular);
            case 2:
            case 3:
            case 4:
                return context.getString(R.string.global_day_plural_dnya);
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 0:
                return context.getString(R.string.global_day_plural_dney);
        }
        return "";
    }

    /**
     * Applies the same count rule as getDaySuffix to the point word forms; negative counts return
     * "".
     */
    public static String getPointsSuffix(Context context, int pointsCount) {

        if (pointsCount >= 10 && pointsCount <= 20)
            return context.getString(R.string.global_suffix_ballov);

        switch (pointsCount % 10) {
            case 1:
                return context.getString(R.string.global_suffix_ball);
            case 2:
            case 3:
            case 4:
                return context.getString(R.string.global_suffix_balla);
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 0:
                return context.getString(R.string.global_suffix_ballov);
        }
        return "";
    }

    /**
     * Follows the getDaySuffix rule, except that a last digit of 1 uses the same form as the
     * many-case. Only last digits 2–4 outside 10–20 give the other form.
     */
    public static String getEventInfoPeopleSuffix(Context context, int peopleCount) {

        if (peopleCount >= 10 && peopleCount <= 20)
            return context.getString(R.string.event_people_suffix_chelovek);

        switch (peopleCount % 10) {
            case 1:
                return context.getString(R.string.event_people_suffix_chelovek);
            case 2:
            case 3:
            case 4:
                return context.getString(R.string.event_people_suffix_cheloveka);
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 0:
                return context.getString(R.string.event_people_suffix_chelovek);
        }
        return "";
    }

    /**
     * Applies the same count rule as getDaySuffix to the year word forms; for example, 1 gives the
     * singular, 4 the few-form and 11 the many-form.
     */
    public static String getYearSuffix(Context context, int yearsCount) {

        if (yearsCount >= 10 && yearsCount <= 20)
            return context.getString(R.string.global_year_plural_let);

        switch (yearsCount % 10) {
            case 1:
                return context.getString(R.string.global_year_singular);
            case 2:
            case 3:
            case 4:
                return context.getString(R.string.global_year_plural_goda);
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 0:
                return context.getString(R.string.global_year_plural_let);
        }
        return "";
    }


    /**
     * Applies the same count rule as getDaySuffix to the like word forms; negative counts return
     * "".
     */
    public static String getLikeSuffix(Context context, int likeCount) {

        if (likeCount >= 10 && likeCount <= 20)
            return context.getString(R.string.global_laikov);

        switch (likeCount % 10) {
            case 1:
                return context.getString(R.string.global_laik);
            case 2:
            case 3:
            case 4:
                return context.getString(R.string.global_laika);
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 0:
                return context.getString(R.string.global_laikov);
        }
        return "";
    }

    /**
     * Applies the same count rule as getDaySuffix to the second word forms; for example, 31 gives
     * the singular and 12 the many-form.
     */
    public static String getSecondsSuffix(Context context, int secondsCount) {

        if (secondsCount >= 10 && secondsCount <= 20)
            return context.getString(R.string.global_sekund);

        switch (secondsCount % 10) {
            case 1:
                return context.getString(R.string.global_sekundu);
            case 2:
            case 3:
            case 4:
                return context.getString(R.string.global_sekundi);
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 0:
                return context.getString(R.string.global_sekund);
        }
        return "";
    }

    /**
     * Uses the logical density from the display metrics, and the cast truncates: 10 dp at density
     * 2.625 gives 26.25, which becomes 26.
     */
    public static int getPixelValueFromDP(Context context, int desiredDPAmount) {
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                desiredDPAmount, context.getResources().getDisplayMetrics());
        return pixels;
    }

    /**
     * Used memory is total minus free heap, and availability is measured against maxMemory, which
     * includes heap not yet claimed. With max 256 MB and 64 MB used, it prints 0.75 * 100, so
     * "75.0%". Output goes to standard output, not the app's log helper.
     */
    public static void printAvailableMemoryData() {
        final Runtime runtime = Runtime.getRuntime();
        final long maxMemory = runtime.maxMemory();
        final long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        final long availableMemory = maxMemory - usedMemory;
        final double availableMemoryPercentage = 1 - ((double)usedMemory / (double)maxMemory);

        System.out.println("maxMemory: " + maxMemory);
        System.out.println("usedMemory: " + usedMemory);
        System.out.println("availableMemory: " + availableMemory);
        System.out.println("availableMemory percentage: " + availableMemoryPercentage * 100 + "%");

    }

    /**
     * Uses the same formula as printAvailableMemoryData but returns a value from 0 to 100, for
     * example 75.0 when a quarter of maxMemory is in use.
     */
    public static double getAvailableMemoryPercentage() {
        final Runtime runtime = Runtime.getRuntime();
        final long maxMemory = runtime.maxMemory();
        final long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        final double availableMemoryPercentage = 1 - ((double)usedMemory / (double)maxMemory);

        return availableMemoryPercentage * 100;
    }



    /**
     * Appends the coordinates as the map center, zoom 16, a 500x500 size, Russian labels and
     * hidden points of interest to the base URL from resources. A marker is added whose icon URL
     * comes from the MediaBuckets base URL formatted with "image", placed at the same coordinates,
     * followed by the key parameter. The coordinates and the '|' separators are inserted without
     * URL encoding.
     */
    public static String getGmapsStaticURL(String latitude, String longitude) {
        return App.getAppContext().getString(R.string.gmapsStaticURL) + latitude + "," + longitude + "&zoom=16&size=500x500&language=ru&style=feature:poi|visibility:off" + "&markers=icon:" + String.format(MediaBuckets.INSTANCE.getMEDIA_BASE_URL(), "image") + "/static/icons/ic_marker.ico|" + latitude + "," + longitude + "&key=YOUR_GOOGLE_MAPS_API_KEY";
    }
}
