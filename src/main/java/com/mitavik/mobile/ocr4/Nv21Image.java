/*
 * Holds an NV21 frame buffer with its size and rotation in degrees.
 */
package com.mitavik.mobile.ocr4;

import java.nio.ByteBuffer;

/**
 * An image in NV21 format
 */
public class Nv21Image {

	public ByteBuffer buffer;
	public int width;
	public int height;
	public int orientation;

	/**
	 * On construction it checks that the buffer is direct, that the dimensions are not negative
	 * and that the orientation is a multiple of 90, and throws ImageLoadingFailedException
	 * otherwise.
	 */
	public Nv21Image(ByteBuffer buffer, int _width, int _height, int _orientation) throws ImageLoadingFailedException {
		if (!buffer.isDirect()) {
			throw new ImageLoadingFailedException("Incorrect input data for NV21Image: _buffer.isDirect()");
		}
		if (_width < 0 || _height < 0){
			throw new ImageLoadingFailedException("Incorrect input data for NV21Image: _width >= 0 &&  _height >= 0");
		}
		// Negative multiples also pass, because in Java -90 % 90 is 0, while 45 % 90 is 45 and is
		// rejected.
		if (_orientation % 90 != 0) {
			throw new ImageLoadingFailedException("Incorrect input data for NV21Image: _orientation % 90 == 0");
		}
		this.height = _height;
		this.width = _width;
		this.buffer = buffer;
		this.orientation = _orientation;
	}
}
