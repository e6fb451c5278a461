package com.mitavik.mobile.rtr.idcapture;

/**
 * Базовый класс для классов, завязанных на нативный код.
 */
class NativeObject {

    /**
     * Освобождает нативный объект.
     *
     * @param handle Ссылка на обект.
     */
    protected native void destroy(long handle);

    /**
     * Ссылка на нативный объект.
     */
    private long handle;

    /**
     * Конструктор.
     *
     * @param handle Ссылка на нативный объект.
     */
    public NativeObject(long handle) {
        this.handle = handle;
    }

    /**
     * Удаление объекта.
     */
    public void release() {
        // Locked and followed by zeroing the handle, so destroy runs at most once even when both
        // release and finalize run.
        synchronized (this) {
            if (handle != 0) {
                destroy(handle);
                handle = 0;
            }
        }
    }

    /**
     * Возвращает хендлер объекта.
     *
     * @return Хэнлер объекта.
     */
    protected long getHandle() {
        return handle;
    }

    /**
     * Финалайзер.
     */
    @Override
    protected void finalize() throws Throwable {
        release();
        super.finalize();
    }

    /**
     * Возвращает хэш-код.
     *
     * @return Хэш-код.
     */
    @Override
    public int hashCode() {
        // The hash is the handle modulo Integer.MAX_VALUE, so 2147483648 gives 1. It becomes 0
        // after release.
        return (int) (handle % Integer.MAX_VALUE);
    }

    /**
     * Вернает строковое представление объекта.
     *
     * @return Строковое представление объекта.
     */
    @Override
    public String toString() {
        return "Native object with address: " + handle;
    }
}
