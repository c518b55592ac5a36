package com.valbelio.fkr_edsat.English.Topic_1;

/**
 * The row pictures of this package's list adapter; the rows show text only, so it holds none.
 */
public class DB_Pics {
    int[] pics_c1 = {};
}
