/*
 * Fetches the test records through LibSearchServiceImplTest.search and calls LibSearchIoService's
 * private writeDxid2Txt through reflection. Each output line is a record's channel padded to three
 * digits followed by its dxid; for example, channel 2 and dxid 000000000002 give 002000000000002.
 * The folder does not exist beforehand, and a second call appends to the file rather than
 * overwriting it.
 */
package com.dalsalin.lib.search.service.impl;

import com.dalsalin.lib.search.model.LocalTemplet;
import com.dalsalin.lib.search.model.SearchFilter;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;

public class LibSearchIoServiceTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Reuses the other test class's setup so the discover.data property points at the same record
     * file.
     */
    @BeforeClass
    public static void useTestRecords() throws Exception {
        LibSearchServiceImplTest.useTestRecords();
    }

    @AfterClass
    public static void clearTestRecords() {
        LibSearchServiceImplTest.clearTestRecords();
    }

    @Test
    public void exportWritesChannelAndDxidAndAppends() throws Exception {
        List<LocalTemplet> records = LibSearchServiceImplTest.search(
                new SearchFilter.BeanBuilder("1", "1", 10, 1).retrieval("T=图书馆 OR K=发现系统"), null).getPageBean().getList();
        Method write = LibSearchIoService.class.getDeclaredMethod("writeDxid2Txt", String.class, String.class, List.class);
        write.setAccessible(true);
        File folder = new File(temp.getRoot(), "export");

        write.invoke(new LibSearchIoService(), folder.getPath(), "dxids.txt", records);
        // The second write appends only the first record, so four lines are expected in total.
        write.invoke(new LibSearchIoService(), folder.getPath(), "dxids.txt", records.subList(0, 1));

        List<String> lines = Files.readAllLines(new File(folder, "dxids.txt").toPath(), StandardCharsets.UTF_8);
        assertEquals(Arrays.asList("001000000000001", "002000000000002", "002000000000003", "001000000000001"), lines);
    }
}
