/*
 * Three constants; NONE is the value that has no binary to install.
 */
package unnamed;

/** The CPU families that have an ffmpeg binary in the assets: x86 and ARM; NONE has none. */
public enum CpuArch {
    x86, ARMv7, NONE
}
