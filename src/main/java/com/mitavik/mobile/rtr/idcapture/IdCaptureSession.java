package com.mitavik.mobile.rtr.idcapture;

import android.graphics.Rect;

import com.mitavik.mobile.ocr4.Engine;

import java.nio.ByteBuffer;

/**
 * Класс сессии распознавания.
 */
final class IdCaptureSession extends NativeObject {

    /**
     * Конструктор.
     *
     * @param engineHolder Фабрика для создания сессии распознавания
     * @param width        Ширина изображения.
     * @param height       Высота изображения.
     * @param orientation  Поворот изображения.
     */
    public IdCaptureSession(String patternName, SessionFactory engineHolder, int width, int height,
                            int orientation) {
        // The native session handle is created before any field is set. NativeObject owns the
        // handle and frees it in release().
        super(engineHolder.createSession(patternName));

        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.areaOfInterest = null;
    }

    /**
     * Обрабатывает полученный кадр изображения.
     *
     * @param nv12Image Изображение.
     * @return Результат распознавания изображения.
     */
    public CaptureResult processFrame(ByteBuffer nv12Image) {
        // The native call receives the buffer object itself, so it must be a direct, writable
        // ByteBuffer. Anything else throws IllegalArgumentException.
        if ((nv12Image == null) || (!nv12Image.isDirect()) || (nv12Image.isReadOnly()))
            throw new IllegalArgumentException("Internal program error");

        // Width, height and orientation are fixed for the session's lifetime. The area is read
        // again on every call.
        return nativeProcessYUVFrame(nv12Image, width, height, orientation, areaOfInterest);

    }

    /**
     * Установка области распознавания.
     *
     * @param areaOfInterest Размеры снимка.
     */
    public void setAreaOfInterest(Rect areaOfInterest) {
        // Throws IllegalArgumentException for an area outside the rotated frame. Passing null
        // clears the area.
        applyAreaOfInterest(areaOfInterest);
    }

    /**
     * Фабрика для создания сессии распознавания.
     */
    static final class SessionFactory extends NativeObject {

        /**
         * Движок распознавания.
         */
        private Engine engine;

        /**
         * Создает новую сессию распознавания для заданной схемы.
         *
         * @param patternName Имя пользовательского шаблона.
         * @return Хендлер.
         */
        private long createSession(String patternName) {
            // Builds a native session from this factory's handle and engine. The returned value
            // becomes the new session's handle.
            return nativeCreateSession(getHandle(), patternName, engine);
        }

        /**
         * Конструктор.
         */
        protected SessionFactory() {
            // нет хендлера
            super(0);
        }
    }

    /**
     * Ширина изображения в пикселях.
     */
    private int width;

    /**
     * Высота изображения в пикселях.
     */
    private int height;

    /**
     * Поворот изображения (0, 90, 180, 270).
     */
    private int orientation;

    /**
     * Область интереса изображения.
     */
    private volatile Rect areaOfInterest;

    /**
     * Проверяет и устанавливает границы области интереса изображения.
     *
     * @param areaOfInterest Область интереса изображения.
     */
    protected void applyAreaOfInterest(Rect areaOfInterest) {
        if (areaOfInterest == null) {
            this.areaOfInterest = null;
            return;
        }

        // Local copies are swapped, so the stored width and height stay unrotated.
        int width = this.width;
        int height = this.height;

        // At 90 or 270 degrees the area is checked against the rotated frame, so 640x480 accepts
        // up to 480x640.
        if ((orientation % 180) == 90) {
            int t = width;
            width = height;
            height = t;
        }

        if (areaOfInterest.left < 0 || areaOfInterest.left >= areaOfInterest.right || areaOfInterest.right > width ||
                areaOfInterest.top < 0 || areaOfInterest.top >= areaOfInterest.bottom || areaOfInterest.bottom > height)
            throw new IllegalArgumentException("Illegal area of interest");

        // A copy is stored. Writing the volatile field makes the new area visible to the thread
        // that calls processFrame.
        this.areaOfInterest = new Rect(areaOfInterest);
    }//applyAreaOfInterest

    /**
     * Создает новую сессию распознавания для заданной схемы.
     *
     * @param enginePtr   Хендлер
     * @param patternName Имя пользовательского шаблона.
     * @param engine      Движок распознавания.
     * @return Хендлер.
     */
    private static native long nativeCreateSession(long enginePtr, String patternName, Object engine);

    /**
     * Создает ресурсы распознавания.
     *
     * @param applicationInfo Данные для создания ресурсов.
     * @return Ссылка на распознавание.
     */
    private static native long nativeCreateEngine(byte[] applicationInfo);

    /**
     * Распознавание снимка
     *
     * @param yuvFrame  Изображение.
     * @param width     Ширина изображения.
     * @param height    Высота изображения.
     * @param rotation  Поворот изображения.
     * @param roiAdjust Область распознавания.
     * @return Результат распознавание.
     */
    private native CaptureResult nativeProcessYUVFrame(ByteBuffer yuvFrame, int width, int height, int rotation, Rect roiAdjust);

    /**
     * Возвращает имя шаблона.
     * 
     * @param patternName Имя пользовательского шаблона.
     * @return Имя шаблона.
     */
    private static native String nativeGetPatternName(String patternName);

}
