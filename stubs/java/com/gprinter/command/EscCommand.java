// Stand-in for com.gprinter.command.EscCommand of the GPrinter SDK (vendor jar, not served by any
// registry): collects ESC/POS command bytes (ESC @, GS v 0 raster image, ESC p, ESC d, raw bytes).
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Vector;

public class EscCommand {

    private final Vector<Byte> command = new Vector<>();

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    /**
     * ESC @: initialise the printer.
     */
    public void addInitializePrinter() {
        add(new byte[]{0x1B, 0x40});
    }

    /**
     * GS v 0 m xL xH yL yH d1...dk: the bitmap scaled to nWidth dots wide (height in proportion),
     * one bit per dot, dark dots (luminance below half) set.
     *
     * @param nMode m: 0 normal, 1 double width, 2 double height, 3 quadruple
     */
    public void addRastBitImage(Bitmap bitmap, int nWidth, int nMode) {
        int height = (int) ((long) bitmap.getHeight() * nWidth / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, nWidth, height, true);
        int widthBytes = (nWidth + 7) / 8;
        int[] pixels = new int[nWidth * height];
        scaled.getPixels(pixels, 0, nWidth, 0, 0, nWidth, height);
        byte[] data = new byte[8 + widthBytes * height];
        data[0] = 0x1D;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = (byte) nMode;
        data[4] = (byte) (widthBytes % 256);
        data[5] = (byte) (widthBytes / 256);
        data[6] = (byte) (height % 256);
        data[7] = (byte) (height / 256);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < nWidth; x++) {
                int pixel = pixels[y * nWidth + x];
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) >= 128 && luminance < 128) {
                    data[8 + y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        add(data);
    }

    /**
     * ESC p m t1 t2: pulse to the cash drawer on the given pin, on t1 x 2 ms, off t2 x 2 ms.
     */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte t1, byte t2) {
        add(new byte[]{0x1B, 0x70, foot.getValue(), t1, t2});
    }

    /**
     * ESC d n: print the buffer and feed n lines.
     */
    public void addPrintAndFeedLines(byte n) {
        add(new byte[]{0x1B, 0x64, n});
    }

    /**
     * Appends the bytes as they are.
     */
    public void addUserCommand(byte[] bytes) {
        add(bytes);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
