/*
 * Starts the stand-ins once for a test run (a JUnit RunListener named in the pom): the stand-in
 * server and the MQTT broker (Debian's mosquitto), and sets the settings that point the app at
 * this machine: travel.host and travel.rsaPublicKey.
 */
package stubserver;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StubRun extends RunListener {
    public static final String HOST = "127.0.0.1";
    public static final int MQTT_PORT = 58919;

    private StubServer server;
    private Process broker;

    @Override
    public void testRunStarted(Description description) throws Exception {
        server = new StubServer(System.getProperty("stub.seed", "stubs/server/seed.json"), "tcp://" + HOST + ":" + MQTT_PORT);
        server.start();
        System.setProperty("travel.host", HOST);
        System.setProperty("travel.rsaPublicKey", server.publicKey());
        broker = startBroker();
    }

    @Override
    public void testRunFinished(Result result) {
        server.stop();
        if (broker != null) {
            broker.destroy();
        }
    }

    private static Process startBroker() throws IOException, InterruptedException {
        if (listening(MQTT_PORT)) {
            return null;
        }
        File conf = File.createTempFile("mosquitto", ".conf");
        conf.deleteOnExit();
        Files.write(conf.toPath(), ("listener " + MQTT_PORT + " " + HOST + "\nallow_anonymous true\n")
                .getBytes(StandardCharsets.UTF_8));
        String exe = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
        Process process = new ProcessBuilder(exe, "-c", conf.getPath()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(new File("target/mosquitto.log"))).start();
        for (int i = 0; i < 100 && !listening(MQTT_PORT); i++) {
            Thread.sleep(50);
        }
        return process;
    }

    private static boolean listening(int port) {
        try (Socket socket = new Socket(HOST, port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
