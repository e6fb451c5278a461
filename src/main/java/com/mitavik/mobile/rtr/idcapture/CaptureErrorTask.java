package com.mitavik.mobile.rtr.idcapture;

/**
 * Оповещение об ошибке обработки изображения.
 */
class CaptureErrorTask implements Runnable {

    /**
     * Задание на обработку изображения.
     */
    final IdCaptureService.CaptureRunnable captureTask;

    /**
     * Ошибка обработки изображения.
     */
    final Exception error;

    /**
     * Конструктор.
     *
     * @param captureTask Задание на обработку изображения.
     * @param error       Ошибка обработки изображения.
     */
    CaptureErrorTask(IdCaptureService.CaptureRunnable captureTask, Exception error) {
        this.captureTask = captureTask;
        this.error = error;
    }

    /* (non Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        // Runs on the service's handler thread. Unlike results, errors are delivered even if
        // setRegion has since replaced this task.
        captureTask.getService().callback.onError(error);
    }
}
