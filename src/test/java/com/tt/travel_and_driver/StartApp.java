/*
 * Runs a scripted walk through the app as one Robolectric test. It starts the app through Device,
 * reads the steps system property, splits it on ';' and hands each step to the matching Device
 * call. After the launch and after every step it pauses and calls show, so picture numbers follow
 * step order and screen-0 is always the launch.
 */
package com.tt.travel_and_driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command: runs the app from its launcher, then the steps given in -Dsteps (separated by
 * ';'), printing the screen and saving target/screen-N.png after each:
 * tap:ID_OR_TEXT, type:ID=TEXT, code:ID=PHONE (types the code last sent to PHONE by SMS),
 * slide:ID, photo:PATH (the gallery picks that picture), back, wait:MILLIS, gps:LAT,LON.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        Device device = Device.start();
        // The first pause gives the launcher time to settle before picture 0 is taken.
        device.pause(1500);
        show(device, 0, "start");
        // When the property is unset, the split gives one empty string, which the empty check
        // skips, so only the launch picture is taken.
        String[] steps = System.getProperty("steps", "").split(";");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i].trim();
            if (step.isEmpty()) {
                continue;
            }
            // A limit of 2 keeps later colons in the argument, so "type:id=a:b" types "a:b". A
            // bare word such as back gets an empty argument.
            String[] parts = step.split(":", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "tap":
                    device.tap(arg);
                    break;
                case "type":
                    // Only the first '=' separates the id from the text. An argument without '='
                    // makes indexOf return -1, and substring then throws.
                    device.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                    break;
                case "code":
                    device.type(arg.substring(0, arg.indexOf('=')), Device.sms(arg.substring(arg.indexOf('=') + 1)));
                    break;
                case "photo":
                    device.pickPhoto(new File(arg));
                    break;
                case "slide":
                    device.slide(arg);
                    break;
                case "back":
                    device.back();
                    break;
                case "wait":
                    device.pause(Long.parseLong(arg));
                    break;
                case "gps":
                    // For "gps:39.1,117.2", at[0] is the latitude and at[1] the longitude. Without
                    // a comma, at[1] throws ArrayIndexOutOfBoundsException.
                    String[] at = arg.split(",");
                    device.gps(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            device.pause(1000);
            // The picture number is i + 1 rather than a running count, so skipped empty steps
            // leave gaps in the file names but keep them tied to their position in -Dsteps.
            show(device, i + 1, step);
        }
    }

    /**
     * Saves the current screen as a PNG under the relative target directory, then prints the step,
     * the screen description, any intents sent outside the app (only when there are some) and the
     * picture path.
     */
    private static void show(Device device, int n, String step) throws Exception {
        File png = new File("target/screen-" + n + ".png");
        device.screenshot(png.getPath());
        System.out.println("== " + n + " " + step + "\n   screen: " + device.describe()
                + (device.external().isEmpty() ? "" : "\n   opened outside the app: " + device.external())
                + "\n   picture: " + png);
    }
}
