/*
 * Exports search results to a text file, one line per record made of the zero-padded channel
 * followed by the record's dxid. writeDxid2Txt creates the folder when needed, then either creates
 * the file or appends to an existing one, collecting lines in a StringBuilder before each write.
 * fill0BeforeInt supplies the padding. main drives the export by running a paged search many times
 * and appending every page to the same file.
 */
package com.dalsalin.lib.search.service.impl;

import com.dalsalin.lib.search.model.Cluster;
import com.dalsalin.lib.search.model.InputBean;
import com.dalsalin.lib.search.model.LocalTemplet;
import com.dalsalin.lib.search.model.OutputBean;
import com.dalsalin.lib.search.model.SearchFilter;
import com.dalsalin.lib.search.remoteapi.discover.model.DiscoverTemplet;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 整合、聚合业务
 *
 */
public class LibSearchIoService {

    /**
     * Used only by main, for progress messages.
     */
    private static final Logger logger = LoggerFactory.getLogger(LibSearchIoService.class);

    /**
     * 将数据写入文本文件（数据输入输出）
     */
    private void writeDxid2Txt(String outputTxtFolder, String txtName, List<LocalTemplet> templetList) {
        // A null list fails at once with a NullPointerException, before any folder or file is
        // touched.
        if (templetList == null) {
            throw new NullPointerException();
        }
        File folder = new File(outputTxtFolder);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The path is the folder's string form plus a slash and txtName, so txtName is resolved
        // inside outputTxtFolder.
        File dxidTxt = new File(folder + "/" + txtName);
        // Lines build up until the buffer passes 10000 characters; that chunk is then written and
        // a new builder is started. Any remainder is written after the loop, so a short list takes
        // a single write.
        int bufferSize = 10000;
        StringBuilder bufferContext = new StringBuilder(bufferSize);
        int countBuffer = 0;
        int dataCount = 0;
        String lineFeeds = "\r\n";
        // A new file is written through an OutputStreamWriter and a BufferedWriter, while an
        // existing file goes through a FileWriter. Both use the platform default charset and
        // produce the same line format.
        if (!dxidTxt.exists()) {
            FileOutputStream dataFileOut = null;
            OutputStreamWriter dataOsw = null;
            try {
                dataFileOut = new FileOutputStream(dxidTxt);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
            dataOsw = new OutputStreamWriter(dataFileOut);
            BufferedWriter dataBw = new BufferedWriter(dataOsw);
            try {
                for (int i = 0, j = templetList.size(); i < j; i++) {
                    dataCount = i + 1;
                    DiscoverTemplet eachDiscoverTemplet = templetList.get(i);
                    String eachChannel = eachDiscoverTemplet.getProc_channel();
                    bufferContext.append(fill0BeforeInt(Integer.parseInt(eachChannel))).append(eachDiscoverTemplet.getProc_dxid()).append(lineFeeds);
                    if (bufferContext.length() > bufferSize) {
                        countBuffer++;
                        try {
                            dataBw.write(bufferContext.toString());
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                        bufferContext = new StringBuilder();
                    }
                }
                if (bufferContext.length() > 0) {
                    countBuffer++;
                    try {
                        dataBw.write(bufferContext.toString());
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    bufferContext = new StringBuilder();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } finally {
                try {
                    dataBw.close();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }

                try {
                    dataOsw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    dataFileOut.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    dataFileOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            FileWriter writer = null;
            try {
                // The second argument, true, opens the file for appending, so repeated calls add
                // lines after earlier output instead of replacing it.
                writer = new FileWriter(dxidTxt, true);
                for (int i = 0, j = templetList.size(); i < j; i++) {
                    dataCount = i + 1;
                    DiscoverTemplet eachDiscoverTemplet = templetList.get(i);
                    String eachChannel = eachDiscoverTemplet.getProc_channel();
                    bufferContext.append(fill0BeforeInt(Integer.parseInt(eachChannel))).append(eachDiscoverTemplet.getProc_dxid()).append(lineFeeds);
                    if (bufferContext.length() > bufferSize) {
                        countBuffer++;
                        try {
                            writer.write(bufferContext.toString());
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                        bufferContext = new StringBuilder();
                    }
                }
                if (bufferContext.length() > 0) {
                    countBuffer++;
                    try {
                        writer.write(bufferContext.toString());
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    bufferContext = new StringBuilder();
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                try {
                    if (writer != null) {
                        writer.close();
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
    }

    /**
     * "0" + intCode length < fillLength
     */
    private static String fill0BeforeInt(int code) {
        // Builds the pattern %03d: 8 gives 008 and 42 gives 042, while 1234 keeps all four digits
        // because the width is a minimum, not a cap.
        int fillLength = 3;
        return String.format("%0" + fillLength + "d", code);
    }

    /**
     * Runs 450 searches of 20 results each, for pages 1 to 450, with the same channel filter, and
     * appends every page to one output file. Progress is logged at iterations 0, 100, 200, 300 and
     * 400.
     */
    public static void main(String[] args) {
        String outputTxtFolder = "/Users/demo/Downloads/temp";
        String outputTxtName = "dxids.txt";
        int page;
        int pageSize = 20;
        Cluster cluster = new Cluster();
        cluster.setChannelListByString("8");
        int j = 450;
        for (int i = 0; i < j; i++) {
            if (i % 100 == 0) {
                logger.info("已跑到" + i + "条");
            }
            page = i + 1;
            SearchFilter searchFilter = new SearchFilter.BeanBuilder("11065", "61", pageSize, page).build();
            InputBean inputBean = new InputBean(searchFilter, cluster);
            LibSearchServiceImpl libSearchService = new LibSearchServiceImpl();
            OutputBean outputBean = libSearchService.search(inputBean);
            new LibSearchIoService().writeDxid2Txt(outputTxtFolder, outputTxtName, outputBean.getPageBean().getList());
        }
    }
}
