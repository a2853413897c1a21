/*
 * Serializable value holder for one list entry: three ints, a download URL, an image path and a
 * name, set all at once by the full constructor or one at a time through setters.
 */
package evrenex.tingshu4.fragment;

import java.io.Serializable;

public class SMlist implements Serializable {

	private int indexId;
	private int classId;
	private int category;
	private String downloadUrl;
	private String images;
	private String name;
	private int cateId;

	public SMlist() {
	}

	public SMlist(int indexId, int classId, int category, String downloadUrl,
			String images, String name, int cateId) {
		this.indexId = indexId;
		this.classId = classId;
		this.category = category;
		this.downloadUrl = downloadUrl;
		this.images = images;
		this.name = name;
		this.cateId = cateId;
	}

	/**
	 * Accessor names do not match the fields: the Fenlei pair uses classId, the Wcategory pair
	 * uses category, Downurl uses downloadUrl, Cateid uses cateId and Indexid uses indexId.
	 */
	public int getFenlei() {
		return classId;
	}

	public void setFenlei(int classId) {
		this.classId = classId;
	}

	public int getWcategory() {
		return category;
	}

	public void setWcategory(int category) {
		this.category = category;
	}

	public String getDownurl() {
		return downloadUrl;
	}

	public void setDownurl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getImages() {
		return images;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public int getCateid() {
		return cateId;
	}

	public void setCateid(int cateId) {
		this.cateId = cateId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getIndexid() {
		return indexId;
	}

	public void setIndexid(int indexId) {
		this.indexId = indexId;
	}
}
