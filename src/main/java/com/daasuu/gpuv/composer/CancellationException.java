package com.daasuu.gpuv.composer;

/**
 * Thrown upon cancellation of an operation.
 */
public class CancellationException extends RuntimeException {
}
