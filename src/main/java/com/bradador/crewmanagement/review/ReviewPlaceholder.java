/*
 * Package-private class with no members.
 */
package com.bradador.crewmanagement.review;

class ReviewPlaceholder {
}
