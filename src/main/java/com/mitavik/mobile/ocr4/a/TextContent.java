package com.mitavik.mobile.ocr4.a;

import java.io.Serializable;
import java.util.Collection;

/**
 * Recognized text data.
 */
public final class TextContent implements Cloneable, Serializable
{
	/**
	 * @return Text of the object.
	 */
	public String getText(){ throw null; }

	/**
	 * @return Collection of <c>CharInfo</c> objects.
	 */
	public Collection<CharInfo> getCharInfos(){ throw null; }
}
