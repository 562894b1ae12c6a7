/*
 * Tests FileUploadUtil's path helpers and its photo file steps. Covered are upload paths and
 * callback URLs per upload type, local file names and extensions, saving a Bitmap as JPEG only
 * when external storage is mounted, reading back its size, compressing it to a copy no wider than
 * the screen, and building a crop Intent. Robolectric supplies the activity, the display width and
 * the storage state.
 */
package com.ixnelor.app.zaihu.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileUploadUtilTest {

	/**
	 * Tail shared by every upload path: three slash-separated groups of four digits, then a
	 * 32-digit lowercase hex name with .jpg, the same shape UUIDUtilTest expects from
	 * generateUUID.
	 */
	private static final String DATED_NAME = "\\d{4}/\\d{4}/\\d{4}/[0-9a-f]{32}\\.jpg";

	@Test
	public void uploadPathsAndCallbacksFollowTheType() throws Exception {
		assertTrue(FileUploadUtil.getFileUploadPath(FileUploadUtil.UPLOAD_TYPE_CONTENT).matches("image/content/" + DATED_NAME));
		assertTrue(FileUploadUtil.getFileUploadPath(FileUploadUtil.UPLOAD_TYPE_ATTACHMENT).matches("image/content/attachment/" + DATED_NAME));
		assertTrue(FileUploadUtil.getFileUploadPath(FileUploadUtil.UPLOAD_TYPE_AVATOR).matches("image/avatar/" + DATED_NAME));
		assertTrue(FileUploadUtil.getFileUploadPath(FileUploadUtil.UPLOAD_TYPE_GOODS).matches("image/goods/" + DATED_NAME));
		// A type with no mapping, here 9, falls back to the tmp/ prefix.
		assertTrue(FileUploadUtil.getFileUploadPath(9).matches("tmp/" + DATED_NAME));

		assertEquals("https://m.app-service.example/user/api/updateAvatar",
				FileUploadUtil.getCallbackUrlByType(FileUploadUtil.UPLOAD_TYPE_GOODS));
		// A type with no mapping gets POST_DOMAIN itself as its callback URL.
		assertEquals(FileUploadUtil.POST_DOMAIN, FileUploadUtil.getCallbackUrlByType(9));
	}

	@Test
	public void localNamesAndExtensions() {
		// Local names are IMG_, eight digits, an underscore, six digits, then .jpg.
		assertTrue(FileUploadUtil.getLocalFileName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
		// The extension is the text after the last dot, so "a.b.jpg" gives "jpg"; null, empty, no
		// dot and a trailing dot all give null.
		assertEquals("jpg", FileUploadUtil.getExtensionName("a.b.jpg"));
		assertNull(FileUploadUtil.getExtensionName(null));
		assertNull(FileUploadUtil.getExtensionName(""));
		assertNull(FileUploadUtil.getExtensionName("photo"));
		assertNull(FileUploadUtil.getExtensionName("photo."));
	}

	@Test
	public void savesMeasuresAndCompressesAPhoto() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		String dir = new File(activity.getCacheDir(), "photos").getPath();
		Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		// The storage state has not yet been set to mounted, so saving must refuse and return null
		// without writing.
		assertNull(FileUploadUtil.savePhotoToSDCard(dir, "a.jpg", bitmap));

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String path = FileUploadUtil.savePhotoToSDCard(dir, "a.jpg", bitmap);
		assertEquals(new File(dir, "a.jpg").getAbsolutePath(), path);
		byte[] jpeg = Files.readAllBytes(new File(path).toPath());
		// FF D8 is the JPEG start-of-image marker, showing the Bitmap was written as JPEG.
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);
		assertArrayEquals(new int[] { 40, 20 }, FileUploadUtil.getPhotoWH(path));

		String small = FileUploadUtil.compressPic(activity, path);
		// The compressed copy sits beside the original, with _s before the extension. A
		// 40-pixel-wide photo is narrower than the screen, so it keeps its 40x20 size.
		assertEquals(new File(dir, "a_s.jpg").getAbsolutePath(), small);
		assertArrayEquals(new int[] { 40, 20 }, FileUploadUtil.getPhotoWH(small));
	}

	@Test
	public void compressShrinksAWidePhotoAndGivesNullWhenItCannotWrite() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// Display.getWidth gives the width that compressPic scales wide photos down to.
		int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String path = FileUploadUtil.savePhotoToSDCard(activity.getCacheDir().getPath(), "wide.jpg",
				Bitmap.createBitmap(screenWidth * 4, 20, Bitmap.Config.ARGB_8888));
		String small = FileUploadUtil.compressPic(activity, path);
		// Worked example: a photo four screens wide and 20 high is scaled by 1/4. It comes back
		// screenWidth wide and 20 / 4 = 5 high, keeping its aspect ratio.
		assertArrayEquals(new int[] { screenWidth, 5 }, FileUploadUtil.getPhotoWH(small));

		File out = new File(small);
		// Replacing the output file with a directory of the same name makes writing the small copy
		// fail, and compressPic must then return null.
		assertTrue(out.delete() && out.mkdir());
		assertNull(FileUploadUtil.compressPic(activity, path));
	}

	@Test
	public void cropIntentCarriesThePhotoAndItsExtras() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		Uri uri = Uri.parse("file:///sdcard/a.jpg");
		Intent intent = FileUploadUtil.photoCrop(activity, uri);
		assertEquals("com.android.camera.action.CROP", intent.getAction());
		assertEquals(uri, intent.getData());
		assertEquals("image/*", intent.getType());
		assertEquals("true", intent.getStringExtra("crop"));
		assertEquals(3, intent.getIntExtra("aspectX", 0));
		assertEquals(400, intent.getIntExtra("outputX", 0));
		assertTrue(intent.getBooleanExtra("return-data", false));
		assertTrue(intent.getBooleanExtra("noFaceDetection", false));
	}
}
