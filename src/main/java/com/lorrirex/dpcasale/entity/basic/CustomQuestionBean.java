/*
 * Holds one customer question with up to ten candidate answer keys, and makes it Parcelable so
 * Android can pass it between components. writeToParcel and the Parcel constructor must read and
 * write the same fields in the same order, after the ValueBaseBean part handled by super. CREATOR
 * rebuilds instances through that constructor.
 */
package com.lorrirex.dpcasale.entity.basic;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrirex.dpcasale.entity.ValueBaseBean;

/**
 * 客户问题基本信息
 */
public class CustomQuestionBean extends ValueBaseBean {

	/**
	 * Boxed so it can carry null; this is why it is written with writeValue and not writeLong.
	 */
	private Long innerId;

	//归属商业ID
	private long ownerId;

	//问题ID
	private String ProblemID;

	//问题类型
	private int ProblemType;

	//问题
	private String Problem;

	//备选key1
	private String KeyOne;

	//备选key2
	private String KeyTwo;

	//备选key3
	private String KeyThree;

	//备选key4
	private String KeyFour;

	//备选key5
	private String KeyFine;

	//备选key6
	private String KeySix;

	//备选key7
	private String KeySeven;

	//备选key8
	private String KeyEight;

	//备选key9
	private String KeyNine;

	//备选Key10
	private String KeyTen;

	public Long getInnerId() {
		return this.innerId;
	}

	public void setInnerId(Long innerId) {
		this.innerId = innerId;
	}

	public long getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}

	public String getProblemID() {
		return ProblemID;
	}

	public void setProblemID(String problemID) {
		ProblemID = problemID;
	}

	public int getProblemType() {
		return ProblemType;
	}

	public void setProblemType(int problemType) {
		ProblemType = problemType;
	}

	public String getProblem() {
		return Problem;
	}

	public void setProblem(String problem) {
		Problem = problem;
	}

	public String getKeyOne() {
		return KeyOne;
	}

	public void setKeyOne(String keyOne) {
		KeyOne = keyOne;
	}

	public String getKeyTwo() {
		return KeyTwo;
	}

	public void setKeyTwo(String keyTwo) {
		KeyTwo = keyTwo;
	}

	public String getKeyThree() {
		return KeyThree;
	}

	public void setKeyThree(String keyThree) {
		KeyThree = keyThree;
	}

	public String getKeyFour() {
		return KeyFour;
	}

	public void setKeyFour(String keyFour) {
		KeyFour = keyFour;
	}

	public String getKeyFine() {
		return KeyFine;
	}

	public void setKeyFine(String keyFine) {
		KeyFine = keyFine;
	}

	public String getKeySix() {
		return KeySix;
	}

	public void setKeySix(String keySix) {
		KeySix = keySix;
	}

	public String getKeySeven() {
		return KeySeven;
	}

	public void setKeySeven(String keySeven) {
		KeySeven = keySeven;
	}

	public String getKeyEight() {
		return KeyEight;
	}

	public void setKeyEight(String keyEight) {
		KeyEight = keyEight;
	}

	public String getKeyNine() {
		return KeyNine;
	}

	public void setKeyNine(String keyNine) {
		KeyNine = keyNine;
	}

	public String getKeyTen() {
		return KeyTen;
	}

	public void setKeyTen(String keyTen) {
		KeyTen = keyTen;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class fields are written first, matching super(in) being read first in the
		// Parcel constructor; putting either call later would shift every field that follows.
		super.writeToParcel(dest, flags);
		// writeValue records a type tag as well as the value, so a null innerId survives the round
		// trip; the constructor reads it back with readValue.
		dest.writeValue(this.innerId);
		// Order from here must match the reads one for one: a long, a String, an int, then twelve
		// Strings. For example, inserting a field here without adding it to the constructor makes
		// ProblemType read the wrong bytes.
		dest.writeLong(this.ownerId);
		dest.writeString(this.ProblemID);
		dest.writeInt(this.ProblemType);
		dest.writeString(this.Problem);
		dest.writeString(this.KeyOne);
		dest.writeString(this.KeyTwo);
		dest.writeString(this.KeyThree);
		dest.writeString(this.KeyFour);
		dest.writeString(this.KeyFine);
		dest.writeString(this.KeySix);
		dest.writeString(this.KeySeven);
		dest.writeString(this.KeyEight);
		dest.writeString(this.KeyNine);
		dest.writeString(this.KeyTen);
	}

	/**
	 * Leaves every reference field null and ownerId and ProblemType at 0.
	 */
	public CustomQuestionBean() {

	}

	/**
	 * Called through CREATOR; it reads the base part first and then each field in the exact order
	 * writeToParcel wrote it.
	 */
	protected CustomQuestionBean(Parcel in) {
		super(in);
		// The cast is needed because readValue returns Object; a null written by writeValue comes
		// back as null.
		this.innerId = (Long) in.readValue(Long.class.getClassLoader());
		this.ownerId = in.readLong();
		this.ProblemID = in.readString();
		this.ProblemType = in.readInt();
		this.Problem = in.readString();
		this.KeyOne = in.readString();
		this.KeyTwo = in.readString();
		this.KeyThree = in.readString();
		this.KeyFour = in.readString();
		this.KeyFine = in.readString();
		this.KeySix = in.readString();
		this.KeySeven = in.readString();
		this.KeyEight = in.readString();
		this.KeyNine = in.readString();
		this.KeyTen = in.readString();
	}

	/**
	 * Assigns all fifteen values in declaration order without checks.
	 */
	public CustomQuestionBean(Long innerId, long ownerId, String ProblemID,
			int ProblemType, String Problem, String KeyOne, String KeyTwo,
			String KeyThree, String KeyFour, String KeyFine, String KeySix,
			String KeySeven, String KeyEight, String KeyNine, String KeyTen) {
		this.innerId = innerId;
		this.ownerId = ownerId;
		this.ProblemID = ProblemID;
		this.ProblemType = ProblemType;
		this.Problem = Problem;
		this.KeyOne = KeyOne;
		this.KeyTwo = KeyTwo;
		this.KeyThree = KeyThree;
		this.KeyFour = KeyFour;
		this.KeyFine = KeyFine;
		this.KeySix = KeySix;
		this.KeySeven = KeySeven;
		this.KeyEight = KeyEight;
		this.KeyNine = KeyNine;
		this.KeyTen = KeyTen;
	}

	/**
	 * Android finds this public static field by its name, CREATOR, when it unparcels a
	 * CustomQuestionBean; createFromParcel delegates to the protected constructor, and newArray
	 * only allocates an array with every element set to null.
	 */
	public static final Parcelable.Creator<CustomQuestionBean> CREATOR = new Parcelable.Creator<CustomQuestionBean>() {
		@Override
		public CustomQuestionBean createFromParcel(Parcel source) {
			return new CustomQuestionBean(source);
		}

		@Override
		public CustomQuestionBean[] newArray(int size) {
			return new CustomQuestionBean[size];
		}
	};
}
