/*
 * Runs ID capture on camera frames with one background worker at a time, posting outcomes through
 * handler. setRegion checks the geometry, cancels and joins any previous worker, allocates a
 * direct frame buffer and starts a new CaptureRunnable. The worker opens a session, then per frame
 * makes a fresh latch, asks callback.onData to fill frameBuffer's array, and blocks until
 * processFrame gets that same array and counts down. Each frame goes to the optional listener,
 * then to the native session.
 */
package com.mitavik.mobile.rtr.idcapture;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;

import com.mitavik.mobile.ocr4.Engine;
import com.mitavik.mobile.rtr.FrameProcessor;
import com.mitavik.mobile.rtr.Recognizer;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

/**
 * Основной класс распознавания.
 */
public final class IdCaptureService implements Recognizer {

    /**
     * Буфер кадра.
     */
    private ByteBuffer frameBuffer;

    /**
     * Контекст приложения.
     */
    private Context context;

    /**
     * Обработчик событий
     */
    private Handler handler;

    /**
     * Пользовательская схема.
     */
    private String schemeName;

    /**
     * Получение кадра изображения.
     */
    private CountDownLatch frameLatch;

    /**
     * Обратные вызовы процесса распознавания
     */
    RecognitionCallback callback;

    /**
     * Обработчик изображения.
     */
    CaptureRunnable captureTask;

    /**
     * Фабрика для создания сессии распознавания
     */
    private IdCaptureSession.SessionFactory engine;

    /**
     * Слушатель результата обработки видеокадра.
     */
    private FrameProcessor.ProcessingListener listener;

    /**
     * Обработчик жизненного цикла сессии распознавания.
     */
    class CaptureRunnable implements Runnable {

        /**
         * Сессия распознавания.
         */
        private IdCaptureSession session;

        /**
         * Ширина изображения.
         */
        private int width;

        /**
         * Высота изображения.
         */
        private int height;

        /**
         * Поворот изображения.
         */
        private int orientation;

        /**
         * Область интереса изображения.
         */
        private Rect areaOfInterest;

        /**
         * Поток
         */
        private Thread thread;

        /**
         * Пользовательская схема.
         */
        private String schemeName;

        /**
         * Контекст приложения.
         */
        private Context context;

        /**
         * Конструктор.
         *
         * @param context        Контекст приложения.
         * @param width          Ширина изображения.
         * @param height         Высота изображения
         * @param orientation    Поворот изображения.
         * @param areaOfInterest Область интереса изображения.
         */
        public CaptureRunnable(String schemeName, Context context, int width, int height, int orientation, Rect areaOfInterest) {
            // Region settings are fixed for this runnable's lifetime; new geometry means a new
            // runnable from setRegion.
            this.schemeName = schemeName;
            this.context = context;
            this.width = width;
            this.height = height;
            this.orientation = orientation;
            this.areaOfInterest = areaOfInterest;
        }

        /**
         * Only sets the interrupt flag; the loop reacts while blocked in the latch wait or at its
         * next top-of-loop check.
         */
        public void cancel() {
            if (thread != null) {
                thread.interrupt();
            }
        }

        public void start() {
            thread = new Thread(this);
            thread.start();
        }

        public void waitForFinish() {
            if (thread != null) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    // If the caller is interrupted while joining, the wait is abandoned and the
                    // error goes to the callback on the caller's thread, not through the handler.
                    callback.onError(e);
                }
            }
        }

        /**
         * Возвращает сервис, которому принадлежит обработчик.
         */
        IdCaptureService getService() {
            // Posted tasks use this to reach the callback and, for results, to check that this
            // runnable is still current.
            return IdCaptureService.this;
        }

        @Override
        public void run() {
            // With no session factory the thread ends at once and never requests a frame.
            if (engine == null)
                return;

            // Whatever ends the loop, the finally block releases the session, also when creating
            // it or setting the area fails.
            try {
                // устанавливаем параметры сессии
                session = new IdCaptureSession(schemeName, engine, this.width, this.height, this.orientation);
                // Throws IllegalArgumentException for an area outside the rotated frame; the outer
                // catch posts it and the worker stops.
                session.setAreaOfInterest(areaOfInterest);

                do {
                    // Catches interrupts that arrive during processing, when no blocking call
                    // would throw.
                    if (thread.isInterrupted())
                        return;

                    // A new latch per frame, written under the service monitor that processFrame
                    // also holds when counting down.
                    synchronized (IdCaptureService.this) {
                        frameLatch = new CountDownLatch(1);
                    }

                    // запрашиваем очередной кадр
                    callback.onData(frameBuffer.array());
                    // блокируемся до получения следующего кадра
                    frameLatch.await();

                    try {
                        if (listener != null) {
                            // The listener sees the whole buffer, with the full array length,
                            // before the session processes the same bytes.
                            String RecognizedText = listener.recognize(width,
                                    height, orientation, areaOfInterest, frameBuffer.array(), frameBuffer.array().length);
                            if (RecognizedText != null)
                                listener.onFieldChanged(RecognizedText, "");
                        }
                        // возвращаем результат распознавания
                        postResult(session.processFrame(frameBuffer));
                    } catch (Exception ex) {
                        // ошибка обработки кадра не прерывает цикл
                        postError(ex);
                    }

                } while (true);
            } catch (InterruptedException ex) {
                // поток прерван, завершаем работу
            } catch (Exception ex) {
                postError(ex);
            } finally {
                // уничтожение сессии распознавания
                if (session != null)
                    session.release();
            }
        }

        /**
         * Оповещение о возникшей ошибке.
         */
        void postError(Exception error) {
            // CaptureErrorTask reports unconditionally, so errors from a replaced worker still
            // reach the callback.
            handler.post(new CaptureErrorTask(this, error));
        }

        /**
         * Оповещение о результате распознавания.
         */
        void postResult(CaptureResult result) {
            // CaptureResultTask drops the result on delivery if setRegion has since installed
            // another runnable.
            handler.post(new CaptureResultTask(this, result));
        }
    }

    private static native boolean nativeCheckValidSchemeName(String patternName);

    private static native boolean nativeIsIdCaptureScheme(String patternName, Engine engine);

    /*
     * (non Javadoc)
     *
     * @see com.mitavik.mobile.rtr.Recognizer#stop()
     */
    @Override
    public void stop() {
        // Interrupt then join, so the session is released before listener.reset; captureTask stays
        // set afterwards.
        if (captureTask != null) {
            // прерываем обработчик изображения
            captureTask.cancel();
            captureTask.waitForFinish();
            // обратный вызов
            if (listener != null)
                listener.reset();
        }
    }

    /*
     * (non Javadoc)
     *
     * @see
     * com.mitavik.mobile.rtr.Recognizer#setRegion(int, int,
     * int, android.graphics.Rect)
     */
    @Override
    public void setRegion(int width, int height, int orientation, Rect areaOfInterest) {
        // Bounds are inclusive: 10000 passes, 0 and 10001 throw.
        if (width <= 0 || width > 10000)
            throw new IllegalArgumentException("Illegal width");
        if (height <= 0 || height > 10000)
            throw new IllegalArgumentException("Illegal height");
        if (orientation % 90 != 0)
            throw new IllegalArgumentException("The orientation of the video frame should be a multiple of 90.");
        // Folds any multiple of 90 into 0..270, e.g. -90 gives (-90 + 360) % 360 = 270 and 450
        // gives 90.
        orientation = (orientation % 360 + 360) % 360;

        // останавливаем предыдущий обработчик изображения
        if (captureTask != null) {
            // The old worker is joined before frameBuffer is replaced, so only one thread waits on
            // the shared buffer; the new one holds a luma plane plus half-resolution interleaved
            // chroma, e.g. 640x480 gives 307200 + 320*2*240 = 460800 bytes.
            captureTask.cancel();
            captureTask.waitForFinish();
        }
        // обработчик изображения
        captureTask = new CaptureRunnable(schemeName, context, width, height, orientation, areaOfInterest);
        // буфер изображения
        frameBuffer = ByteBuffer.allocateDirect(width * height + ((width + 1) / 2) * 2 * ((height + 1) / 2));
        // onStop runs before the thread starts, so the listener is prepared before the first
        // recognize call.
        if (listener != null)
            listener.onStop();
        // запускаем обработчик
        captureTask.start();
    }

    /**
     * Обработка изображения.
     *
     * @param data Изображение.
     */
    @Override
    public void processFrame(byte[] data) {
        // Identity check: only the exact array handed out through onData counts; a copy with equal
        // contents is rejected and the worker keeps waiting.
        if ((frameBuffer == null) || (data != frameBuffer.array())) {
            Log.w("RecognitionService",
                    "You must fill in and pass to the 'submitRequestedFrame' the same buffer, which was provided in the 'onRequestLatestFrame' call");
            return;
        }

        // Holding the service monitor pairs with the worker's latch creation, so this count-down
        // hits the latch just made.
        synchronized (this) {
            // запрос буфера изображения
            frameLatch.countDown();
        }
    }

    /**
     * Releases the session factory on collection; release zeroes the handle, so repeating it does
     * nothing.
     */
    @Override
    protected void finalize() throws Throwable {
        if (engine != null)
            engine.release();
        super.finalize();
    }

}
