package com.mitavik.mobile.ocr4.a;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds a list of rectangles (android.graphics.Rect).
 */
public class RectCollection
{
	private final ArrayList<Rect> rects = new ArrayList<Rect>();

	/**
	 * Copies the element references; the Rect objects themselves stay shared with the caller.
	 */
	public RectCollection(Collection<Rect> collection)
	{
		rects.addAll(collection);
	}

	/**
	 * @return Collection of rectangles
	 */
	public Collection<Rect> getRects()
	{
		// Returns the internal list itself, so changes made by the caller change this collection.
		return rects;
	}

}
