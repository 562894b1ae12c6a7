/*
 * Wraps a ShareInfo result together with a success flag, both set and read through plain accessors
 * with no checks. Until they are set, success is false and result is null. ShareInfo carries a
 * url, an image field and several content detail strings. The suffixes 20, 100 and 140 exist only
 * in the field names; no code here relates those strings to each other or to contentDetail.
 */
package com.ixnelor.app.zaihu.model;

public class ShareInfoEntry {

	private ShareInfo result;
	private boolean success;

	
	public ShareInfo getResult() {
		return result;
	}
	public void setResult(ShareInfo result) {
		this.result = result;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}





	/**
	 * Static nested, so instances can be created and filled without an enclosing ShareInfoEntry.
	 */
	public static class ShareInfo{
		
		private String contentDetail;
		private String url;
		private String contentDetailImg;
		private String contentDetail20;
		private String contentDetail100;
		private String contentDetail140;
		
		public String getContentDetail() {
			return contentDetail;
		}
		public void setContentDetail(String contentDetail) {
			this.contentDetail = contentDetail;
		}
		public String getUrl() {
			return url;
		}
		public void setUrl(String url) {
			this.url = url;
		}
		public String getContentDetailImg() {
			return contentDetailImg;
		}
		public void setContentDetailImg(String contentDetailImg) {
			this.contentDetailImg = contentDetailImg;
		}
		
		public String getContentDetail20() {
			return contentDetail20;
		}
		public void setContentDetail20(String contentDetail20) {
			this.contentDetail20 = contentDetail20;
		}

		public String getContentDetail100() {
			return contentDetail100;
		}
		public void setContentDetail100(String contentDetail100) {
			this.contentDetail100 = contentDetail100;
		}
		public String getContentDetail140() {
			return contentDetail140;
		}
		public void setContentDetail140(String contentDetail140) {
			this.contentDetail140 = contentDetail140;
		}
	}
}
