package com.mitavik.mobile.rtr;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Process;
import android.util.Log;

import com.mitavik.mobile.ocr4.ImageLoadingFailedException;
import com.mitavik.mobile.ocr4.Language;
import com.mitavik.mobile.ocr4.RecognitionResult.ResultStatus;
import com.mitavik.mobile.ocr4.Nv21Image;
import com.mitavik.mobile.ocr4.PatternFile;
import com.mitavik.mobile.ocr4.Recognizer;
import com.mitavik.mobile.ocr4.RecognitionSettings;
import com.mitavik.mobile.ocr4.layout.RecognitionResult;
import com.mitavik.mobile.ocr4.a.RectCollection;
import com.mitavik.mobile.ocr4.layout.ResultItem;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Базовый класс обработки изображения.
 */
abstract class FrameRecognitionBase implements FrameProcessor, FrameProcessor.BaseListener {

    /**
     * Обработчик изображения. Запускается в отдельном потоке.
     */
    protected abstract class FrameWorker implements Runnable {
        /**
         * Поток.
         */
        private final Thread thread;

        /**
         * Буфер кадра.
         */
        private ByteBuffer buffer;

        /**
         * Очередь заданий.
         */
        private BlockingQueue<byte[]> frameQueue = new ArrayBlockingQueue<byte[]>(1);

        /**
         * Номер обработчика изображения.
         */
        protected final int index;

        /**
         * Последний результат распознавания.
         */
        protected String result;

        /**
         * The session this worker belongs to; ExceptionNotifier reports errors to its listener.
         */
        final FrameRecognitionBase owner = FrameRecognitionBase.this;

        /**
         * Конструктор.
         *
         * @param index Номер обработчика изображения.
         */
        public FrameWorker(int index) {
            // The thread starts here, and its run() reads the outer width and height. Both must
            // therefore be assigned before createWorker is called, as setRegion does.
            this.index = index;
            thread = new Thread(this);
            thread.start();
        }

        /**
         * Основной цикл обработки изображения.
         *
         * @throws EngineException.Failure
         */
        protected abstract void processLoop() throws EngineException.Failure;

        /**
         * Прерывает обработку потока.
         */
        public void interruptThread() {
            thread.interrupt();
        }

        /**
         * Возвращает TRUE, если вызывающий поток это поток распознавания.
         *
         * @return TRUE, если вызывающий поток это поток распознавания.
         */
        public boolean isCurrentThread() {
            return thread == Thread.currentThread();
        }

        /**
         * Возвращает TRUE, если поток распознавания прерван.
         *
         * @return TRUE, если поток распознавания прерван.
         */
        protected boolean isInterruptedThread() {
            return thread.isInterrupted();
        }

        /**
         * Ожидает завершения потока распознавания.
         *
         * @throws InterruptedException
         */
        public void joinThread() throws InterruptedException {
            thread.join();
        }

        @Override
        public void run() {
            // Background priority lets recognition yield CPU time to foreground threads.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            // NV21 size: full-resolution luma plus interleaved chroma at half resolution, rounded
            // up for odd sizes. For example, 640x480 gives 307200 + 320*2*240 = 460800 bytes, and
            // 641x481 gives 308321 + 321*2*241 = 463043.
            buffer = ByteBuffer.allocateDirect(width * height + ((width + 1) / 2) * 2 * ((height + 1) / 2));
            // Registering under the array lets processFrame accept this buffer. byte[] keys
            // compare by identity, so only this exact array instance finds the queue.
            bufferQueues.put(buffer.array(), frameQueue);
            try {
                // Any exception, including the InterruptedException caused by stop(), ends this
                // worker and goes to reportError.
                processLoop();
            } catch (Exception ex) {
                // ошибка распознавания изображения
                reportError(ex);
            }
        }

        /**
         * Ожидает получения запрошенного кадра изображения.
         *
         * @return Буфер кадра.
         */
        protected ByteBuffer takeBuffer(boolean withCallback) throws InterruptedException {
            // получаем очередь сообщений
            BlockingQueue<byte[]> queue = bufferQueues.get(buffer.array());
            // A missing queue means stop() or setRegion has cleared bufferQueues, so the worker is
            // told to finish.
            if (queue == null)
                // обработка остановлена
                throw new InterruptedException();
            // A frame is requested only if none is already waiting. The queue holds at most one
            // frame, so a second request would be redundant.
            if (withCallback && queue.isEmpty())
                // запрашиваем новый кадр
                resultListener.onData(buffer.array());
            // читаем очередь
            queue.take();
            // The queued value is only a signal. The frame data is read from this worker's own
            // buffer, which the caller filled in place.
            return buffer;
        }

        /**
         * Ожидает кадр изображения и передает его слушателю.
         *
         * @return Изображение для распознавания.
         * @throws ImageLoadingFailedException
         * @throws InterruptedException
         */
        protected Nv21Image loadFrame() throws ImageLoadingFailedException, InterruptedException {
            // загружаем изображение
            ByteBuffer frame = takeBuffer(true);
            // передаем кадр слушателю
            recognizeFrame(width, height, orientation, areaOfInterest, frame);
            // возвращаем изображение для распознавания
            return new Nv21Image(frame, width, height, orientation);
        }

        /**
         * Выполняет распознавание изображения.
         */
        protected void recognizeFrame(int width, int height, int orientation, Rect areaOfInterest, ByteBuffer frame) {
            // распознавание изображения
            result = listener.recognize(width, height, orientation, areaOfInterest, frame.array(), frame.capacity());
        }

        /**
         * Проверка исключения
         *
         * @throws InterruptedException
         */
        protected void checkInterrupted() throws InterruptedException {
            if (isInterruptedThread())
                throw new InterruptedException();
        }

        /**
         * Оповещает слушателя о результате.
         *
         * @param searchSmallText TRUE в случае мелкого распознанного текста
         * @param before          До распознавания
         * @param after           После распознавания
         * @param afterStatus     Результат распознавания
         * @param merged          Объединенный результат
         */
        protected void reportResult(boolean searchSmallText, RecognitionResult before, String after, ResultStatus afterStatus, RecognitionResult merged) {
            StringBuilder message = new StringBuilder();
            // Each present item adds one CRLF-terminated line. An empty 'after' adds nothing,
            // while a null 'after' adds the explicit MERGED_AFTER NULL line.
            if (searchSmallText)
                message.append("SEARCH_SMALL_TEXT\r\n");
            if (before != null) {
                message.append(String.format("RECOGNIZED_CHECKSUM %s\r\n", formatChecksum(before)));
            }
            if (after == null) {
                message.append("MERGED_AFTER NULL\r\n");
            } else if (after.length() > 0) {
                message.append(String.format("MERGED_AFTER %s\r\n", after));
            }
            if (afterStatus != null)
                message.append("MERGED_STATUS ").append(afterStatus.name()).append("\r\n");
            if (merged != null) {
                message.append(String.format("MERGED_CHECKSUM %s\r\n", formatChecksum(merged)));
            }
            String msg = message.toString();
            // Listeners are notified only when at least one line was added. The first argument is
            // the worker's last recognized text, not the message.
            if (msg.length() > 0) {
                // оповещение слушателей о результате
                listener.onFieldChanged(result, msg);
            }
        }

        /**
         * Формирует контрольную сумму для результатов.
         *
         * @param result Результат распознавания.
         * @return Контрольная сумма.
         */
        private String formatChecksum(RecognitionResult result) {
            if (result != null) {
                Iterator<ResultItem> iterator = result.getItems().iterator();
                if (iterator.hasNext()) {
                    return String.valueOf(iterator.next().getValue().getChecksum());
                }
            }
            // A null result, or one with no items, yields the checksum "0".
            return Integer.toString(0);
        }

        /**
         * Оповещение слушателей об ошибке распознавания текста.
         *
         * @param e Исключение.
         */
        protected void reportError(Exception e) {
            // Errors are dropped when there is no lifecycle listener. Otherwise delivery is
            // posted, so the listener runs on the handler's thread rather than the worker's.
            if (resultListener != null) {
                handler.post(new ExceptionNotifier(this, e));
            }
        }

        /**
         * Слушатель распознавания, хранящий тип предупреждения.
         */
        class ResultListenerHolder implements Recognizer.RecognitionListener {

            /**
             * Тип предупреждения.
             */
            public Recognizer.WarningType warningType;
        }
    }

    /**
     * Контекст приложения.
     */
    private Context context;

    /**
     * Держатель движка распознавания.
     */
    private EngineImpl engineHolder;

    /**
     * Обарботчик событий.
     */
    protected Handler handler;

    /**
     * Слушатель результата обработки видеокадра.
     */
    private ProcessingListener listener;

    /**
     * Слушатель жизненного цикла процесса сканирования.
     */
    protected ProcessorCallback resultListener;

    /**
     * Очереди кадров по буферам обработчиков.
     */
    private ConcurrentHashMap<byte[], BlockingQueue<byte[]>> bufferQueues = new ConcurrentHashMap<byte[], BlockingQueue<byte[]>>();

    /**
     * Количество потоков обработки изображения.
     * 0 соответствует количеству ядер устройства.
     */
    private int threadCount = 0;

    /**
     * Ширина кадра изображения.
     */
    protected int width;

    /**
     * Высота кадра изображения.
     */
    protected int height;

    /**
     * Поворот изображения (0, 90, 180, 270).
     */
    protected int orientation;

    /**
     * Область интереса изображения.
     */
    protected Rect areaOfInterest;

    /**
     * Обработчики изображения.
     */
    private FrameWorker[] workers;

    /**
     * Объект синхронизации.
     */
    private Object lock;

    /**
     * Последний результат распознавания текста.
     */
    protected String lastResultText;

    /**
     * Количество отправленных изображений.
     */
    protected int frameCount;

    /**
     * Количество изображений ожидающих распознавания.
     */
    protected int pendingFrames;

    /**
     * Конструктор.
     *
     * @param context        Контекст приложения.
     * @param engineHolder   Держатель движка распознавания.
     * @param resultListener Слушатель жизненного цикла процесса сканирования.
     */
    FrameRecognitionBase(Context context, EngineImpl engineHolder, ProcessorCallback resultListener) {
        this.context = context;
        this.lock = new Object();
        this.frameCount = 0;
        this.pendingFrames = 0;
        this.engineHolder = engineHolder;
        // new Handler() binds to the constructing thread's Looper, so this constructor must run on
        // a thread that has one. All posted notifications run on that thread.
        this.handler = new Handler();
        this.resultListener = resultListener;
        // Installs a no-op listener so that listener is never null afterwards.
        this.setCallback(null);
    }//FrameRecognitionBase

    /**
     * Обрабатывает изображения.
     */
    protected abstract void processFrames();

    /**
     * Держатель движка распознавания.
     */
    protected EngineImpl getEngineHolder() {
        return engineHolder;
    }

    @Override
    public void stop() {
        boolean currentThread = false;
        // запрашиваем ли мы остановку из другого потока
        if (workers != null)
            for (FrameWorker worker : workers) {
                // A worker joining itself would wait forever, so the calling thread is compared
                // with every worker first.
                currentThread |= worker.isCurrentThread();
                if (currentThread)
                    break;
            }

        // From a worker thread, stopping is deferred to the handler thread, which can join all
        // workers including this one.
        if (currentThread) {
            // мы в потоке обработки изображения
            handler.post(new StopTask(this));
            return;
        }

        synchronized (lock) {
            // Nothing is done when no workers exist, either before the first setRegion or after an
            // earlier stop.
            if (workers != null) {
                // прерываем потоки обработки изображения
                for (FrameWorker worker : workers)
                    worker.interruptThread();
                // ожидаем завершение потоков обработки изображения
                for (FrameWorker c : workers)
                    try {
                        // All workers are interrupted before any join, so they shut down together.
                        // An interrupt of the stopping thread during a join is ignored, and the
                        // remaining workers are still joined.
                        c.joinThread();
                    } catch (InterruptedException ex) {
                        // игнорируем исключение
                    }
                // обработка задания
                handler.removeCallbacksAndMessages(null);
                // Pending posts from the old workers were removed just above, so none arrive after
                // stop. processFrames runs only once every worker has finished.
                processFrames();
                // освобождаем ссылки
                bufferQueues.clear();
                // While workers is null, processFrame ignores incoming frames until setRegion
                // creates new workers.
                workers = null;
                // вызываем обратный вызов
                listener.reset();
            }
        }
    }//stop

    public void setCallback(ProcessingListener listener) {
        // A null listener is replaced by a no-op one, so later calls never need a null check.
        if (listener == null)
            this.listener = new NoOpListener(this);
        else
            this.listener = listener;
    }//setCallback

    @Override
    public void setRegion(int width, int height, int orientation, Rect areaOfInterest) {
        // параметры изображения
        if (width <= 0 || width > 32512)
            throw new IllegalArgumentException("Illegal width");
        // At the 32512 limit the NV21 buffer is 32512*32512 + 16256*2*16256 = 1,585,545,216 bytes.
        // That is still below Integer.MAX_VALUE, so the size computed in FrameWorker.run cannot
        // overflow.
        if (height <= 0 || height > 32512)
            throw new IllegalArgumentException("Illegal height");
        if (orientation % 90 != 0)
            throw new IllegalArgumentException("The orientation of the video frame should be a multiple of 90.");
        // Maps any multiple of 90 into 0..270, so -90 becomes 270 and 450 becomes 90.
        orientation = (orientation % 360 + 360) % 360;

        // stop() takes the same lock again. Java monitors are reentrant, so this does not block.
        synchronized (lock) {
            //останавливаем потоки обработки
            stop();

            // проверка разрешение на работу в интернете
            int permission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET);
            // The notification is posted, not called here, so it runs on the handler's thread and
            // setup continues regardless.
            if (permission == PackageManager.PERMISSION_DENIED) {
                // оповещение пользователя
                handler.post(new InternetPermissionNotifier(this));
            }//if

            // присваиваем новые параметры
            setAreaOfInterest(areaOfInterest, width, height, orientation);
            // The area is validated before the new size is stored. An invalid area therefore
            // leaves width, height and orientation unchanged, but the old workers are already
            // stopped and no new ones are created.
            this.width = width;
            this.height = height;
            this.orientation = orientation;

            // результат распознавания
            resetResult();

            // подготовка к работе
            listener.onStop();

            // создаем обработчик изображения
            bufferQueues.clear();
            // A threadCount of 0 means one worker per available processor.
            workers = new FrameWorker[threadCount > 0 ? threadCount : Runtime.getRuntime().availableProcessors()];
            for (int i = 0; i < workers.length; i++)
                workers[i] = createWorker(i);
        }
    }//setRegion

    /**
     * Очищает результат распознавания.
     */
    protected void resetResult() {
        this.lastResultText = null;
    }//resetResult

    /**
     * Проверяет и устанавливает границы области интереса изображения.
     *
     * @param areaOfInterest
     * @param width
     * @param height
     * @param orientation
     */
    protected void setAreaOfInterest(Rect areaOfInterest, int width, int height, int orientation) {
        // A null area clears any previously set area.
        if (areaOfInterest == null) {
            this.areaOfInterest = null;
            return;
        }

        // удаляем поворот, если есть
        if ((orientation % 180) == 90) {
            // если ориентация 90 или 270 градусов
            int t = width;
            // Area coordinates are checked against the rotated frame. A 640x480 frame at 90 or 270
            // degrees accepts areas up to 480 wide and 640 high.
            width = height;
            height = t;
        }//if

        // Requires 0 <= left < right <= width and 0 <= top < bottom <= height, so an empty area is
        // rejected.
        if (areaOfInterest.left < 0 || areaOfInterest.left >= areaOfInterest.right || areaOfInterest.right > width || areaOfInterest.top < 0 ||
                areaOfInterest.top >= areaOfInterest.bottom || areaOfInterest.bottom > height)
            throw new IllegalArgumentException("Illegal area of interest");
        // A copy is stored, so later changes to the caller's Rect do not affect recognition.
        this.areaOfInterest = new Rect(areaOfInterest);
    }//setAreaOfInterest

    @Override
    public void processFrame(byte[] data) {
        // Frames that arrive before setRegion or after stop are ignored.
        if (workers == null)
            return;

        // очередь кадров из видео
        BlockingQueue<byte[]> queue = bufferQueues.get(data);
        // offer never blocks the caller. If the single-slot queue already holds a frame, this one
        // is dropped.
        if (queue != null)
            // добавляем задание в очередь на распознавание
            queue.offer(data);
        else Log.w("RecognitionService",
                "You must fill in and pass to the 'submitRequestedFrame' the same buffer, which was provided in the 'onRequestLatestFrame' call");
    }//processFrame

    /**
     * Создает обработчик изображения.
     *
     * @param index Номер обработчика.
     * @return Обработчик изображения.
     */
    protected abstract FrameWorker createWorker(int index);

    /**
     * Основной процесс распознавания изображения
     *
     * @param lang           Язык распознавания.
     * @param customPatName  Имя пользовательского шаблона.
     * @param customPatterns Пользовательский шаблон.
     * @param append         Распознавание нескольких сегментов.
     * @param accuracy       Точность распознавания.
     * @param zoning         Определение зоны.
     * @param reset          Сносит существующие ограничения.
     * @return Менеджер задач распознавания изображения.
     */
    protected Recognizer createRecognitionManager(Set<Language> lang, String customPatName, Collection<PatternFile> customPatterns, boolean append, int accuracy, int zoning, boolean reset) {
        // Languages and a user pattern are mutually exclusive. Name and patterns must both be
        // null, in which case the languages are used, or both set, giving an empty language set
        // plus the patterns. A mixed pair throws.
        RecognitionSettings settings = new RecognitionSettings();

        // язык распознавания
        if (customPatterns == null && customPatName == null) {
            settings.setLanguages(lang);
        } else if (customPatterns != null && customPatName != null) {
            settings.setLanguages(new HashSet<Language>());
            settings.setUserPatterns(customPatName, customPatterns);
        } else throw new IllegalArgumentException("Arguments 'userLanguages' and 'userPatternsName' must be both null or both not null");

        // Without reset, the maximum character size and field flags are left untouched here.
        if (reset) {
            // максимальный размер символа
            settings.setMaxCharSize(0);
            // поля для подготовки изображения
            settings.setFieldFlags(0);
        }
        // алгоритм поиска текста
        settings.setSearchMode(RecognitionSettings.SearchMode.FMA_All);
        // поиск мелкого текста
        settings.setFineFind(!append);
        // определение высоты текста
        settings.setTextHeight(accuracy);
        settings.setBlockAttributes(zoning);
        if (areaOfInterest != null) {
            ArrayList<Rect> rectList = new ArrayList<Rect>(1);
            // The stored Rect itself is passed. It is already a private copy made by
            // setAreaOfInterest.
            rectList.add(areaOfInterest);
            settings.setTextAreas(new RectCollection(rectList));
        }

        // создаем задания для распознавания
        Recognizer task = getEngineHolder().getEngine().createTask(settings);
        // A null task becomes an exception, so callers never receive null.
        if (task == null)
            throw new NullPointerException("Failed to create recognition manager");

        task.setParameter(1);
        return task;
    }//createRecognitionManager
}//FrameRecognitionBase
