/*
 * Shared lifecycle for the customer tests: each test gets a new AppTestSupport, which is stopped
 * after it.
 */
package com.elvetec.cm.moudle.customer;

import com.elvetec.cm.AppTestSupport;

import org.junit.After;
import org.junit.Before;

/** Each test is a fresh process: the static token and LitePal's open database of the last test are dropped too. */
public abstract class CmJobsBase {
    protected AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }
}
