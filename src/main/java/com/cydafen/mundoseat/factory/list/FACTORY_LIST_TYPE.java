/*
 * Four factory list kinds as constants, with no further behavior.
 */
package com.cydafen.mundoseat.factory.list;

public enum FACTORY_LIST_TYPE {
    FACTORY_CURRENTLY,
    FACTORY_VIDEOS,
    FACTORY_PEOPLE,
    FACTORY_PQT
}
