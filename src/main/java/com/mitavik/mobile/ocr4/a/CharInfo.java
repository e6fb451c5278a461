/*
 * Holds one recognized character: its code, confidence, bounding Rect, an int of attributes, and
 * maximum width and height. The no-argument constructor starts with zero values, an empty Rect and
 * both limits at 0x0FFFFFFF.
 */
package com.mitavik.mobile.ocr4.a;

import android.graphics.Rect;

import java.io.Serializable;

/**
 * Description of a recognized character.
 */
public final class CharInfo implements Cloneable, Serializable
{
	public CharInfo()
	{
		this.symbol = '\0';
		this.confidence = 0;
		this.bounds = new Rect();
		this.attributes = 0;
		this.maxWidth = 0x0FFFFFFF;
		this.maxHeight = 0x0FFFFFFF;
	}

	/**
	 * Character code.
	 */
	private char symbol;

	/**
	 * Symbol recognition confidence.
	 */
	private int confidence;

	/**
	 * Element position.
	 */
	private Rect bounds;

	private int attributes;

	/**
	 * Max character width; 0x0FFFFFFF by default.
	 */
	private int maxWidth;

	/**
	 * Max character height; 0x0FFFFFFF by default.
	 */
	private int maxHeight;

	public CharInfo(char symbol, int confidence, Rect bounds, int attributes, int maxWidth, int maxHeight)
	{
		this.symbol = symbol;
		this.confidence = confidence;
		this.bounds = bounds;
		this.attributes = attributes;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}

	@Override
	public Object clone()
	{
		// The clone gets the same bounds Rect object, so a later setBounds on either copy moves
		// the bounds of both.
		return new CharInfo(symbol, confidence, bounds, attributes, maxWidth, maxHeight);
	}

	public void setSymbol(char symbol)
	{
		this.symbol = symbol;
	}

	/**
	 * Writes into the existing Rect in place, so a Rect handed to the constructor is changed too.
	 */
	public void setBounds(int left, int top, int right, int bottom)
	{
		bounds.left = left;
		bounds.top = top;
		bounds.right = right;
		bounds.bottom = bottom;
	}
}
