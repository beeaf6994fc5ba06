/*
 * Launches a separate JVM running the stub server when nothing answers on port 443 of the
 * hosts-file address. It then polls that port until it accepts a connection, the child process
 * dies, or the polls run out. A shutdown hook destroys the child when the test JVM exits.
 */
package com.cydafen.mundoseat;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the local server of stubs/ in its own JVM, once for the whole test run, on the address
 * that the hosts file of the run gives the app's hosts.
 */
public final class LocalServer {

    private LocalServer() {
    }

    public static synchronized void start() {
        try {
            String address = Files.readAllLines(Paths.get(System.getProperty("jdk.net.hosts.file"))).get(0).split("\\s+")[0];
            if (listening(address)) {
                return;
            }
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "com.cydafen.stubs.StubServer", "stubs", address)
                    .redirectErrorStream(true)
                    .redirectOutput(new File("target/stub-server.log"))
                    .start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            // At most 200 polls 50 ms apart, about ten seconds. If the port never opens, the
            // method still returns normally.
            for (int i = 0; i < 200 && !listening(address); i++) {
                if (!process.isAlive()) {
                    throw new IllegalStateException("the stub server stopped, see target/stub-server.log");
                }
                Thread.sleep(50);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean listening(String address) throws IOException {
        // Any connection that opens counts, and try-with-resources closes it at once.
        try (Socket ignored = new Socket(InetAddress.getByName(address), 443)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
