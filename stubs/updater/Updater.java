// Stand-in for the separate updater program (Update/JJIDEUpdater.jar) that Run -> Update Manager
// starts: it only prints that it was started and with which arguments.
public class Updater {
    public static void main(String[] args) {
        System.out.println("JJIDEUpdater stand-in started with: " + String.join(" ", args));
    }
}
