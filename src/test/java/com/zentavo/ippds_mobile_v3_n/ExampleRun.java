package com.zentavo.ippds_mobile_v3_n;

import org.junit.Test;

/**
 * The README's example, not part of the normal test run: starts the stand-ins, launches
 * MainActivity under Robolectric, logs in as the stub data's first agent and prints the main screen.
 *     mvn -B test -Dtest=ExampleRun -Dsurefire.failIfNoSpecifiedTests=false
 */
public class ExampleRun extends AppTestBase {
    @Test
    public void run() {
        login();
        waitFor(() -> !text(main.binding.txtReservedCount).isEmpty());
        System.out.println("agent:    " + text(main.binding.txtAgentNM));
        System.out.println("status:   " + text(main.binding.txtNowStatus));
        System.out.println("reserved: " + text(main.binding.txtReservedCount));
        System.out.println("hope:     " + text(main.binding.txtHopeCount));
        System.out.println("redial:   " + text(main.binding.txtRedialCount));
        System.out.println("calls:    " + text(main.binding.txtConfCount) + " (" + text(main.binding.txtConfTime) + ")");
    }
}
