/*
 * Static helpers for picture files and image views. They create fresh temporary JPEG files after
 * clearing earlier ones with the same prefix, and load URLs or resources into ImageViews through
 * Picasso. They also decode files into bitmaps that are square-cropped, scaled and rotated by EXIF
 * orientation, then returned as Base64 JPEG or written to disk. The decode pipelines chain
 * cropBitmap, resizeBitmap, exifOrientationToDegrees and rotate in that order. Several methods
 * recycle the bitmap they receive, so callers must not reuse it, and many failures are swallowed
 * into a null or empty result.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class ImageHelper
{
    // Picasso keeps only weak references to targets, so pending ones are held here until done.
    private static final Set<Target> pendingTargets = new HashSet<>();

    /**
     * Deletes the files in dir whose names start with prefix.
     */
    private static void deleteFilesWithPrefix(File dir, String prefix) {

        // Non-directories are ignored, and the match is on the file name alone, so a prefix such
        // as cropped_ removes every earlier temp file made with it.
        if( dir.isDirectory() ){
            File[] files = dir.listFiles();
            for(File file : files) {
                if (file.getName().startsWith(prefix)) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Returns an empty, uniquely named cropped_*.jpg in path, creating the folder if needed.
     * Earlier cropped_ files are deleted first so they do not pile up, and the result is null when
     * the temp file cannot be created.
     */
    public static File createProfileImage(Activity act, String path){

        File myDir = new File(path);
        if(!myDir.exists()){
            myDir.mkdirs();
        }

        //폴더 내에 같은 접두어 파일 삭제
        deleteFilesWithPrefix(myDir, "cropped_");

        File outputFile = null;
        try {
            outputFile = File.createTempFile("cropped_", ".jpg", myDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        AppUtils.INSTANCE.logcat_print("ImageHelper", "PATH: "+ (outputFile != null ? outputFile.getAbsolutePath() : null));

        return outputFile;
    }

    /**
     * Follows the same scheme as createProfileImage with the temp_ prefix and no logging, and
     * returns null on failure.
     */
    public static File createTemporaryImage(Activity act, String path){

        File retFile = null;
        File myDir = new File(path);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        //폴더 내에 같은 접두어 파일 삭제
        deleteFilesWithPrefix(myDir, "temp_");

        try {
            retFile = File.createTempFile("temp_", ".jpg", myDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return retFile;
    }

    /**
     * Takes a width x height window centred on each axis where the source is larger, and from the
     * left or top edge otherwise. For example, 4000x3000 cut to 3000x3000 starts at x = 500, y =
     * 0.
     */
    public static Bitmap cropBitmap(Bitmap srcBitmap, int width, int height){

        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();
        return Bitmap.createBitmap(srcBitmap, w > width ? (w - width)/2 : 0, h > height ? (h - height)/2 : 0, width, height);
    }

    public static void drawImage(ImageView targetImage, String imageName, final int errorImg){

        try{

            if(imageName != null && !TextUtils.isEmpty(imageName)){
                // The error drawable covers a failed load, and onError also sets the same resource
                // directly on the view.
                Picasso.get().load(imageName).error(errorImg).into(targetImage, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        targetImage.setImageResource(errorImg);
                    }
                });
            }
        }catch(Exception e){
            e.printStackTrace();
    }

    }

    /**
     * Loads into a Target rather than the view, so the view's height can be set to keep the
     * bitmap's aspect ratio at the view's current width.
     */
    public static void drawImageAndResize(final ImageView targetImage, String imageName){
      if(imageName != null && !TextUtils.isEmpty(imageName)) {

          final Target target = new Target() {

              @Override
              public void onPrepareLoad(Drawable placeHolderDrawable) {
              }

              @Override
              public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                  pendingTargets.remove(this);
              }

              @Override
              public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from){
                  pendingTargets.remove(this);

                  final float wbit = (float)bitmap.getWidth();
                  final float hbit = (float)bitmap.getHeight();

                  // Posted to the view so that getWidth reflects a measured layout. For example, a
                  // 1080-pixel-wide view and a 540x300 bitmap give scale 2 and height 600.
                  targetImage.post(new Runnable() {
                      @Override
                      public void run() {
                          //screen width
                          final float swidth = (float)targetImage.getWidth();
                          //scale
                          final float scale =  swidth/wbit;

                          final float hscale = hbit*scale;

                          AppUtils.INSTANCE.logcat_print(hbit+" Screen Width:"+hbit,"Scale:"+hscale);

                          ViewGroup.LayoutParams params = targetImage.getLayoutParams();
                          params.height = (int)hscale;
                          targetImage.setLayoutParams(params);
                          targetImage.requestLayout();

                          // FIT_XY stretches the bitmap to the new bounds, which now share its
                          // aspect ratio.
                          targetImage.setScaleType(ImageView.ScaleType.FIT_XY);
                          targetImage.setImageBitmap(bitmap);
                      }
                  });

              }
          };
          // Added before the load starts so the target stays strongly reachable while Picasso
          // works; both the loaded and failed callbacks remove it.
          pendingTargets.add(target);
          Picasso.get().load(imageName).into(target);
      }
    }

    /**
     * Loads only for a non-empty name and a non-null view with a context. When those checks skip
     * the load, the callback is never called.
     */
    public static void drawImageWithCallback(ImageView targetImage, String imageName, Callback callback){

        if(imageName != null && !TextUtils.isEmpty(imageName) && targetImage != null){

            try{

                if(targetImage.getContext() != null && !TextUtils.isEmpty(imageName)){
                    Picasso.get().load(imageName).into(targetImage, callback);
                }

            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Only the three plain rotation tags map to degrees. Normal, undefined and mirrored
     * orientations all give 0, so no rotation is applied.
     */
    public static int exifOrientationToDegrees(int orientation) {
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * Encodes as full-quality JPEG without line breaks, then recycles the passed bitmap. Any
     * exception leaves the result null.
     */
    public static String getBase64Bitmap(Bitmap bit)
    {
        ByteArrayOutputStream baos;
        String strBase64 = null;
        try
        {
            baos = new ByteArrayOutputStream();
            bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            strBase64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
            baos.close();

            if (!bit.isRecycled())
                bit.recycle();
        }
        catch (Exception e) {}

        return strBase64;
    }

    public static String getBase64CompressBitmap(String picFilePath, int w, int h)
    {
        Bitmap bit;
        ByteArrayOutputStream baos;

        String strBase64 = null;

        try
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picFilePath, options);

            // The first decode read only the bounds; the sample size is the larger of the two
            // rounded-up ratios. For example, 4000x3000 into 1000x1000 gives height ratio 3 and
            // width ratio 4, so inSampleSize is 4.
            int heightRatio = (int)Math.ceil(options.outHeight/(float)h);
            int widthRatio = (int)Math.ceil(options.outWidth/(float)w);

            if (heightRatio > 1 || widthRatio > 1)
            {
                if (heightRatio > widthRatio)
                {
                    options.inSampleSize = heightRatio;
                }
                else
                {
                    options.inSampleSize = widthRatio;
                }
            }

            options.inJustDecodeBounds = false;
            bit = BitmapFactory.decodeFile(picFilePath, options);

            baos = new ByteArrayOutputStream();
            bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            strBase64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
            baos.close();

            if (!bit.isRecycled())
                bit.recycle();
        }
        catch (Exception e) {}

        return strBase64;
    }

    /**
     * Decodes the whole file, crops a centred square of the shorter side, scales it with
     * resizeBitmap and rotates it by EXIF orientation. It returns the result as Base64 JPEG, or
     * null if any step throws.
     */
    public static String getBase64CropResizeBitmap(String picFilePath, int w, int h)
    {
        Bitmap bit = null;
        ByteArrayOutputStream baos;

        String strBase64 = null;

        try
        {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.outHeight = 4096;
            options.outWidth = 4096;
            BitmapFactory.decodeFile(picFilePath, options);

            // Both sides end as the shorter dimension, giving a square. For example, 4000x3000
            // becomes 3000x3000, cropped from x = 500.
            int orientW = options.outHeight;
            int orientH = options.outWidth;

            if(orientW > orientH){
                orientW = orientH;
            }else{
                orientH = orientW;
            }


            options.inJustDecodeBounds = false;


            bit = BitmapFactory.decodeFile(picFilePath, options);

            bit = cropBitmap(bit, orientW, orientH);
            bit = resizeBitmap(bit, w, h);

            ExifInterface exif = new ExifInterface(picFilePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

            int exifDegree = exifOrientationToDegrees(orientation);

            // rotate recycles the unrotated bitmap whenever it produces a new one, so only the
            // returned reference remains usable.
            bit = rotate(bit, exifDegree);

            baos = new ByteArrayOutputStream();
            bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            strBase64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
            baos.close();

            if (!bit.isRecycled())
                bit.recycle();
        }
        catch (Exception eStr)
        {
            return strBase64;
        }

        return strBase64;
    }

    /**
     * The first decode only fills bounds into options and returns null; the second decodes
     * full-size pixels. Null comes back if decoding fails.
     */
    public static Bitmap getBitmap(String picFilePath)
    {
        Bitmap bit = null;

        try
        {
            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inJustDecodeBounds = true;
            bit = BitmapFactory.decodeFile(picFilePath, options);

            options.inJustDecodeBounds = false;
            bit = BitmapFactory.decodeFile(picFilePath, options);
        }
        catch (Exception eStr)
        {

        }

        return bit;
    }


    /**
     * Builds a path under the app-specific external pictures directory without creating it; the
     * create and save methods make missing folders themselves.
     */
    public static String getDefaultImageFolder(Activity act){

        File folder = act.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        String externalFolderPath = folder + File.separator + "ExampleApp";
        return externalFolderPath;
    }


    /**
     *  Image Resize: scales so the larger requested side is matched, keeping the aspect ratio.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height)
    {
        float scale;
        Bitmap rtBitmap = bitmap;

        // A bitmap that already matches exactly is returned untouched. Otherwise the scale comes
        // from width when width > height, else from height, and the other side keeps the ratio.
        // For example, 3000x3000 with 600x400 gives scale 0.2 and a 600x600 result.
        if (rtBitmap.getWidth() != width || rtBitmap.getHeight() != height)
        {
            if (width > height)
            {
                scale = width / (float)rtBitmap.getWidth();
            }
            else
            {
                scale = height / (float)rtBitmap.getHeight();
            }

            width = (int)(rtBitmap.getWidth() * scale);
            height = (int)(rtBitmap.getHeight() * scale);

            rtBitmap = Bitmap.createScaledBitmap(rtBitmap, width, height, false);
        }

        return rtBitmap;
    }

    public static Bitmap rotate(Bitmap bitmap, int rotateAngle)
    {
        // A zero angle or a null bitmap returns the input unchanged; otherwise the rotation is
        // about the centre, with filtering.
        if (rotateAngle != 0 && bitmap != null)
        {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotateAngle, (float)bitmap.getWidth() / 2, (float)bitmap.getHeight() / 2);

            try
            {
                // On OutOfMemoryError the original bitmap is returned unrotated. On success, the
                // input is recycled whenever a new bitmap was created.
                Bitmap cvBit = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                if (bitmap != cvBit)
                {
                    bitmap.recycle();
                    bitmap = cvBit;
                }
            }
            catch (OutOfMemoryError ex)
            {
            }
        }

        return bitmap;
    }

    /**
     * Replaces picFileName in path, along with any file whose name starts with it, and writes the
     * bitmap as full-quality JPEG. It then asks the media scanner to index the file and returns a
     * FileProvider content Uri with authority package name + ".provider". Stream errors propagate
     * to the caller.
     */
    public static Uri saveBitmaptoJPEG(Context context, Bitmap bitmap, String path, String picFileName) throws Exception{

        String subPath = path + File.separator;
        File folder = new File(subPath);
        if(!folder.isDirectory()){
            folder.mkdirs();
        }
        File deleteFile = new File(folder, picFileName);
        if(deleteFile.exists()) deleteFile.delete();
        deleteFilesWithPrefix(folder, picFileName);

        FileOutputStream fos = new FileOutputStream(subPath+picFileName, false);
        //Bitmap 파일로 전환 한 다음  factory로  인코딩
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();


        // deleteFile names the same path that was just written, so it serves for both the Uri and
        // the scan.
        Uri toimg = FileProvider.getUriForFile(context,  context.getPackageName() + ".provider", deleteFile);

        //MediaScanner 로 갤러리에 새로 추가된 사진을 반영함
        MediaScannerConnection.scanFile(context, new String[]{ deleteFile.getAbsolutePath() }, null,
                new MediaScannerConnection.OnScanCompletedListener()
                {
                    @Override
                    public void onScanCompleted(String path, Uri uri)
                    {
                    }
                });

        return toimg;
    }

    /**
     * Runs the same crop, scale and rotate pipeline as getBase64CropResizeBitmap, but also
     * overwrites the source file with the resulting JPEG. It returns the Base64 of those bytes, or
     * an empty string when anything fails.
     */
    public static String setSaveCropResizeBitmap(String picFilePath, int w, int h)
    {

        Bitmap bit = null;
        ByteArrayOutputStream baos;

        String strBase64 = "";

        try
        {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picFilePath, options);

            int orientW = options.outHeight;
            int orientH = options.outWidth;

            if(orientW > orientH){
                orientW = orientH;
            }else{
                orientH = orientW;
            }

            options.inJustDecodeBounds = false;
            bit = BitmapFactory.decodeFile(picFilePath, options);

            bit = cropBitmap(bit, orientW, orientH);
            bit = resizeBitmap(bit, w, h);

            ExifInterface exif = new ExifInterface(picFilePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

            int exifDegree = exifOrientationToDegrees(orientation);

            bit = rotate(bit, exifDegree);

            File f = new File(picFilePath);
            FileOutputStream fos = new FileOutputStream(f);
            baos = new ByteArrayOutputStream();
            bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            byte []ret = baos.toByteArray();

            strBase64 = Base64.encodeToString(ret, Base64.NO_WRAP);
            // The same byte array feeds both the Base64 string and the file, so the two hold
            // identical JPEG data.
            fos.write(ret);
            fos.close();

            if (!bit.isRecycled())
                bit.recycle();

            return strBase64;

        }
        catch (Exception ece)
        {

        }

        return strBase64;
    }

    /**
     * A null or empty name clears the view through resource 0 and loads nothing. Exceptions are
     * printed, not thrown.
     */
    public static void drawImage(ImageView targetImage, String imageName){

        try{

            if(imageName == null || TextUtils.isEmpty(imageName)){
                targetImage.setImageResource(0);
            }

            if(targetImage != null && targetImage.getContext() != null && !TextUtils.isEmpty(imageName)){
                Picasso.get().load(imageName).into(targetImage);
            }

        }catch(Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Loads a resource id straight into the view, with no checks or error handling.
     */
    public static void drawImage(ImageView targetImage, int imageSourceId){
        Picasso.get().load(imageSourceId).into(targetImage);
    }

}
