/*
 * Builds remote storage keys and callback URLs for image uploads, and provides local photo
 * helpers. getFileUploadPath combines getDirByType with a minute-level date folder and a UUID file
 * name. getCallbackUrlByType picks the callback per upload type. The local helpers work
 * independently of each other: savePhotoToSDCard writes a bitmap to external storage, compressPic
 * decodes a file at a reduced sample size and writes a smaller JPEG beside it, and getPhotoWH
 * reads dimensions without decoding pixels.
 */
package com.ixnelor.app.zaihu.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUploadUtil {

	/** 自定义的图片后缀名 */
	public static final String PIC_SUFFIX = ".jpg";
	public static final int UPLOAD_TYPE_GOODS = 5;
	public static final int UPLOAD_TYPE_AVATOR = 3;
	public static final int UPLOAD_TYPE_ATTACHMENT = 2;
	public static final int UPLOAD_TYPE_CONTENT = 1;
	public static final String POST_DOMAIN = "https://m.app-service.example";
	public static final String OSS_BUCKET_NAME = "zaihu";
	public static final String GET_TOKEN_URL = POST_DOMAIN
			+ "/oss/api/generateToken";
	/**
	 * @description 获取图片存储的路径
	 * @param type
	 * @return
	 * @throws Exception
	 */
	public static String getFileUploadPath(int type) throws Exception {
		// Produces keys of the form image/avatar/yyyy/MMdd/HHmm/<uuid>.jpg for type 3. Uploads
		// made in the same minute share a folder, and the UUID keeps their names apart.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MMdd/HHmm/");
		String dateStr = sdf.format(new Date());
		StringBuilder sb = new StringBuilder(getDirByType(type)).append(dateStr);
		sb.append(UUIDUtil.generateUUID()).append(PIC_SUFFIX);
		return sb.toString();
	}

	public static String getDirByType(int type) {
		// Any type outside 1, 2, 3 and 5 (for example 4) falls back to tmp/.
		String dir = "tmp/";
		if(UPLOAD_TYPE_CONTENT == type){
			dir = "image/content/";
		}else if(UPLOAD_TYPE_ATTACHMENT == type){
			dir = "image/content/attachment/";
		}else if(UPLOAD_TYPE_AVATOR == type){
			dir = "image/avatar/";
		}else if(UPLOAD_TYPE_GOODS == type){
			dir = "image/goods/";
		}
		return dir;
	}

	public static String getCallbackUrlByType(int type) {
		// All four known types append the same path. Any other type returns the bare domain.
		String urlRtn = POST_DOMAIN;
		if(UPLOAD_TYPE_CONTENT == type){
			urlRtn = urlRtn + "/user/api/updateAvatar";
		}else if(UPLOAD_TYPE_ATTACHMENT == type){
			urlRtn = urlRtn + "/user/api/updateAvatar";
		}else if(UPLOAD_TYPE_AVATOR == type){
			urlRtn = urlRtn + "/user/api/updateAvatar";
		}else if(UPLOAD_TYPE_GOODS == type){
			urlRtn = urlRtn + "/user/api/updateAvatar";
		}
		return urlRtn;
	}
   /**
    * 使用当前系统时间作为上传图片的名称
	 * @return 图片文件名
	 */
	public static String getLocalFileName()
	{
		Date date = new Date(System.currentTimeMillis());
		// The quoted IMG is literal text, giving names like IMG_yyyyMMdd_HHmmss.jpg. Names have
		// one-second resolution, so two calls within the same second return the same name.
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		StringBuilder photoName = new StringBuilder(dateFormat.format(date));
		photoName.append(PIC_SUFFIX);
		return photoName.toString();
	}


	/**
	 * 保存相片到目录path下
	 * @param path
	 * @param photoName
	 * @param photoBitmap
	 * @return 已存储图片的绝对路径
     */
	public static String savePhotoToSDCard(String path, String photoName,
			Bitmap photoBitmap) {
		// When external storage is not mounted, this returns null without touching the filesystem.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File photoFile = new File(path, photoName);
			FileOutputStream fileOutputStream = null;
			try {
				fileOutputStream = new FileOutputStream(photoFile);
				// With a null bitmap, or a compress call that returns false, the created file is
				// kept and null is returned. Only the exception paths delete the file.
				if (photoBitmap != null) {
					if (photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
							fileOutputStream)) {
						fileOutputStream.flush();
						return photoFile.getAbsolutePath();
					}
				}
			} catch (FileNotFoundException e) {
				photoFile.delete();
				e.printStackTrace();
			} catch (IOException e) {
				photoFile.delete();
				e.printStackTrace();
			} finally {
				try {
					if (fileOutputStream != null) {
						fileOutputStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}


	/**
	 * 裁剪照片
	 * @param activity 上下文
	 */
	public static Intent photoCrop(Activity activity, Uri photoUri){
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(photoUri, "image/*");// photoUri是已经选择的图片Uri
		intent.putExtra("crop", "true");// 开启裁剪
		intent.putExtra("aspectX", 3);// 裁剪框比例
		intent.putExtra("aspectY", 3);
		intent.putExtra("outputX", 400);// 输出图片大小
		intent.putExtra("outputY", 400);
		// Equal aspect values give a square crop box and a 400x400 output. return-data asks for
		// the cropped bitmap in the result intent.
		intent.putExtra("return-data", true);
		intent.putExtra("noFaceDetection",true);//去除人脸检测
		return intent;
	}

	public static String compressPic(Activity activity, String filePath){
		WindowManager windowManager = activity.getWindowManager();
		int width = windowManager.getDefaultDisplay().getWidth();
		// The target box is the full screen width by half the screen height.
		int height = windowManager.getDefaultDisplay().getHeight()/2;
		System.out.println("屏幕宽高："+width+"-"+height);
		BitmapFactory.Options opts = new BitmapFactory.Options();  
		// The first decode only fills outWidth and outHeight; no pixels are allocated.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, opts);
		int picWidth = opts.outWidth;
		int picHeight = opts.outHeight;
		System.out.println("图片宽高： "+picWidth+"-"+picHeight);
		// Integer division rounds down. For a 3000x2000 image and a 1080x960 target, widthScale is
		// 2 and heightScale is 2. The tie goes to the width branch, so zoomScale is 2. Scales of 0
		// or 1 leave zoomScale at 1.
		int widthScale = picWidth / width;
		int heightScale = picHeight / height;
		int zoomScale = 1;
		if(widthScale >= heightScale&& widthScale>1){
			zoomScale = widthScale;
			System.out.println("按照水平方法缩放,缩放比例："+widthScale);
		}
		if(heightScale > widthScale && heightScale>1){
			zoomScale = heightScale;
			System.out.println("按照垂直方法缩放,缩放比例："+heightScale);
		}
		// The decoder rounds non-power-of-two sample sizes down, so a scale of 3 decodes at half
		// size.
		opts.inSampleSize = zoomScale;
		opts.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, opts);
		// 得到扩展名，以便同名，粗糙的手法  
        int index = filePath.lastIndexOf(".");
        String extensionName = filePath.substring(index);  
        String scaledFileName = filePath.substring(0, index) + "_s" + extensionName;  
        File f = new File(scaledFileName);  
        FileOutputStream fOut = null;  
        try {  
            f.createNewFile();
            fOut = new FileOutputStream(f);  
        } catch (Exception e) {  
            e.printStackTrace();  
            return null;
        }  
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fOut);  
        try {  
            fOut.flush();  
        } catch (IOException e) {  
            e.printStackTrace();  
        }  
        try {  
            fOut.close();  
        } catch (IOException e) {  
            e.printStackTrace();  
        }
        return scaledFileName;
	}
	
	public static int[] getPhotoWH(String filePath){
		BitmapFactory.Options opts = new BitmapFactory.Options();  
		opts.inJustDecodeBounds = true;
		// Only the bounds are decoded. The decoder sets outWidth and outHeight to -1 when the file
		// cannot be decoded.
		BitmapFactory.decodeFile(filePath, opts);
		return new int[]{opts.outWidth, opts.outHeight};
	}
	public static boolean isNeedCrop(int stickyNoteType){
		// Ignores its argument and returns true for every input.
		return true;
	}
	/**
	 * 获取文件的后缀名
	 * @param filename
	 * @return
	 */
	public static String getExtensionName(String filename) { 
        // Returns null for null, empty, dot-less or dot-terminated names. a.tar.gz gives gz, and
        // .bashrc gives bashrc.
        if ((filename != null) && (filename.length() > 0)) { 
            int dot = filename.lastIndexOf('.'); 
            if ((dot >-1) && (dot < (filename.length() - 1))) { 
                return filename.substring(dot + 1); 
            } 
        } 
        return null; 
    }
}
