package com.mitavik.mobile.ocr4.a;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.mitavik.mobile.ocr4.FullTextFrameMerger;

import java.util.ArrayList;

import junit.framework.Assert;

public final class RecognizedField 
{
	/**
	 * Type of the field
	 */
	private FullTextFrameMerger.FieldType fieldType;
	
	/**
	 * Content of a text field
	 */
	private TextContent content = null;
	
	/**
	 * The coordinates of the quadrangle along which the text is located
	 */
	private ArrayList<Point> corners = new ArrayList<Point>();
	
	private ArrayList<Object> extras = new ArrayList<Object>();
	
	private Bitmap image;
	
	/**
	 * Fills exactly four corners at the origin, so indices 0..3 are always present for getCorner
	 * and toString.
	 */
	RecognizedField() {
		for (int i = 0; i < 4; i++)
			corners.add(new Point(0,0));
		image = null;
	}
	
	/**
	 * @param i
	 * A parameter indicating one corner 0..3
	 * @return Point of the quadrangle in which the text is located
	 */
	public Point getCorner(int i)
	{
		// Indices outside 0..3 fail here with a junit AssertionFailedError before the list is
		// read.
		Assert.assertTrue(i >= 0 && i < 4);
		
		return (corners.get(i));
	}
	
	/**
	 * Gets text value of the field. 
	 * @return String containing field text value.
	 */
	public String getText()
	{
		if (content != null)
			return content.getText();
		
		// Returns an empty string while there is no content, so callers never get null here.
		return new String();
	}
	/**
	 * Gets field content object.
	 * @return TextContent object containing field and characters information.
	 */
	public TextContent getContent(){
		return content;
	}
	/**
	 * This is for printing and debugging
	 */
	@Override
	public String toString()
	{
		String collected = new String();
		
		collected += "'" + getText() + "'\n";
		
		collected += "[ ";       
		for (int i = 0; i < 4; i++)
		{
			// Four points render as "[ (1 2), (3 4), (5 6), (7 8)]", with commas only between
			// points.
			collected += "(" + corners.get(i).x + " " + corners.get(i).y + ")";
			if (i < 3) collected += ", "; 
		}
		
		collected += "]\n";
		
		return collected;
	}
	
	public FullTextFrameMerger.FieldType getFieldType() {
		return fieldType;
	}

}
