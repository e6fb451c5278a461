/*
 * Defines the recognizer as a frame processor plus the immutable result types it reports. A text
 * block holds named, formatted text, a corner quadrangle and its lines, and each line holds its
 * text, quadrangle and words. RecognitionCallback adds onResult, which receives a field value, the
 * blocks, a stability state and a warning.
 */
package com.mitavik.mobile.rtr;

import android.graphics.Point;

public interface Recognizer extends com.mitavik.mobile.rtr.FrameProcessor
{
	final class Word
	{
	}

	final class TextLine
	{
		public final String text;
		/**
		 * The constructor stores the arrays as given, without copying, so later changes by the
		 * creator show through.
		 */
		public final Point [] corners; // quadrangle

		public final Word [] words;

		TextLine(String text, Point [] corners, Word [] words){
			this.text = text;
			this.corners = corners;
			this.words = words;
		}
	}

	final class TextBlock
	{
		public final String name;
		public final String text;
		public final String format;
		public final Point [] corners;          // quadrangle
		public final TextLine [] lines;

		/**
		 * As with the other result types, the constructor is package-private, so only this package
		 * creates blocks.
		 */
		TextBlock(String name,
				  String text,
				  String format,
				  Point [] corners,
				  TextLine [] lines){
			this.name = name;
			this.text = text;
			this.format = format;
			this.corners = corners;
			this.lines = lines;
		}
	}

	final class FieldValue
	{
		public final String name;
		public final String value;

		FieldValue(String name, String value){
			this.name = name;
			this.value = value;
		}
	}

	interface ResultListener extends com.mitavik.mobile.rtr.FrameProcessor.BaseListener {}
	interface RecognitionCallback extends com.mitavik.mobile.rtr.FrameProcessor.ProcessorCallback {
		void onResult(FieldValue field, TextBlock [] blocks, com.mitavik.mobile.rtr.FrameProcessor.StabilityState state, com.mitavik.mobile.rtr.FrameProcessor.FrameWarning warning);
	}
}
