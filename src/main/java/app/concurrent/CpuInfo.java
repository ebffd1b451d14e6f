/*
 * Reports how many processors the Java runtime currently makes available.
 */
package app.concurrent;

abstract class CpuInfo {
    static int availableProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
