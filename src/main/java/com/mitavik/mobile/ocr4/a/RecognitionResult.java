/*
 * Holds the recognized text and a list of fields. toString joins the text, each field's own string
 * and a closing newline.
 */
package com.mitavik.mobile.ocr4.a;

import com.mitavik.mobile.ocr4.NativeObject;

import java.util.ArrayList;
import java.util.Collection;

public class RecognitionResult extends NativeObject
{
	private String text = null;
	private ArrayList<RecognizedField> fields = new ArrayList<RecognizedField>();
	
	RecognitionResult()
	{
		text = null;
	}
	
	public Collection<RecognizedField> getFields(){
		return fields;
	}
	
	@Override
	public String toString()
	{
		String collected = new String();
		
		// String concatenation writes a null text as the word null.
		collected += text + "\n";
		
		for (int i = 0; i < fields.size(); i++)
		{
			collected += fields.get(i).toString();
		}
		
		collected += "\n";
		
		return collected;
	}

}
