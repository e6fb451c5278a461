package com.mitavik.mobile.rtr.idcapture;

/**
 * Posted to the service's handler, so onResult runs on the handler's thread, not the capture
 * thread.
 */
class CaptureResultTask implements Runnable {

    /**
     * Результат обработки изображения.
     */
    final CaptureResult result;

    /**
     * Объект класса CaptureRunnable, который содержит метод обработки кадров.
     */
    final IdCaptureService.CaptureRunnable captureTask;

    /**
     * Конструктор.
     *
     * @param captureTask Объект класса CaptureRunnable.
     * @param result      Результат обработки изображения.
     */
    CaptureResultTask(IdCaptureService.CaptureRunnable captureTask, CaptureResult result) {
        this.captureTask = captureTask;
        this.result = result;
    }

    /* (non Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        // Results from a task that setRegion has since replaced are dropped. Only the current
        // task's result reaches the callback.
        if (captureTask.getService().captureTask == this.captureTask)
            captureTask.getService().callback.onResult(result.status, result.texts, result.fields, result.fieldInfo);
    }
}
