package com.mitavik.mobile.rtr;

import android.content.Context;

import com.mitavik.mobile.ocr4.Language;
import com.mitavik.mobile.ocr4.Nv21Image;
import com.mitavik.mobile.ocr4.result.RecognitionResult;

import java.util.EnumSet;
import java.util.Set;

/**
 * Frame recognizer for a profile that names a built-in language of the engine (for example
 * "MRZ"). Each worker waits for a frame, recognizes it with an ocr4 task and frees the result.
 */
final class RecognizerImpl extends FrameRecognitionBase implements Recognizer {

    /**
     * The recognizer can't be created for the given profile; EngineImpl keeps the message.
     */
    static final class CreationException extends Exception {
        CreationException(String message) {
            super(message);
        }
    }

    /**
     * Delivers the results of this recognizer (see CallbackTask).
     */
    final class ResultHandler {
    }

    private final Set<Language> languages;

    RecognizerImpl(Context context, EngineImpl engineHolder, String recognitionProfile, RecognitionCallback callback) throws CreationException {
        super(context, engineHolder, callback);
        if (recognitionProfile == null)
            throw new CreationException("Recognition profile is null");
        try {
            languages = EnumSet.of(Language.valueOf(recognitionProfile));
        } catch (IllegalArgumentException e) {
            throw new CreationException("Unknown recognition profile: " + recognitionProfile);
        }
    }

    @Override
    protected void processFrames() {
        // Each worker recognizes the frames it takes, so nothing is left once they have stopped.
    }

    @Override
    protected FrameWorker createWorker(int index) {
        return new FrameWorker(index) {
            @Override
            protected void processLoop() throws EngineException.Failure {
                try {
                    com.mitavik.mobile.ocr4.Recognizer task = createRecognitionManager(languages, null, null, false, 0, 0, true);
                    try {
                        while (true) {
                            checkInterrupted();
                            Nv21Image frame = loadFrame();
                            RecognitionResult result = task.recognize(frame, false, new ResultListenerHolder());
                            if (result != null)
                                result.close();
                        }
                    } finally {
                        task.close();
                    }
                } catch (Exception e) {
                    throw new EngineException.Failure(e);
                }
            }
        };
    }
}
